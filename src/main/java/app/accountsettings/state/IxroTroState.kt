package app.accountsettings.state

/**
 * The connect screen keeps no state of its own; its view model comes from fixed strings.
 */
class IxroTroState
