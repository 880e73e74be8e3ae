package app.root3

/**
 * Root screen flags: error visibility and whether maintenance is attached.
 */
data class RootState(val showError: Boolean, val isMaintenanceAttached: Boolean)
