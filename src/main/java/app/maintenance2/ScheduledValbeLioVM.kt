/*
 * Immutable holder for the resolved maintenance screen texts that the mapper fills.
 */
package app.maintenance2

data class ScheduledValbeLioVM(
    val maintenanceTitle: String,
    val maintenanceDescription: String,
    val maintenanceBoldSpanStartTime: String,
    val maintenanceBoldSpanEndTime: String,
    val buttontxt: String,
)
