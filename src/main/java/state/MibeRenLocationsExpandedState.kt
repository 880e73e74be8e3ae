package state

/**
 * The expanded locations sheet keeps no state of its own: it shows its params.
 */
object MibeRenLocationsExpandedState
