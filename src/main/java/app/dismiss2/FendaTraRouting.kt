package app.dismiss2

/**
 * The new-vehicle details sheet's router as its interactor holds it; the sheet attaches no
 * children.
 */
interface FendaTraRouting
