package app.state3

/**
 * The cancellation-feedback sheet keeps no state of its own; this empty state only marks it.
 */
class SheetState
