/*
 * Holds the localized maintenance texts and the raw times to embolden.
 */
package app.state.lists

data class WelroVanVM(
    val maintenanceTitle: String,
    val maintenanceDescription: String,
    val maintenanceBoldSpanStartTime: String,
    val maintenanceBoldSpanEndTime: String
)
