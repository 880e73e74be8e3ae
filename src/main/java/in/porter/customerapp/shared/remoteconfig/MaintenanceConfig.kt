/*
 * Holds remote settings for a scheduled maintenance window and whether its screen may show.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay plain strings; if the flag key is absent, the maintenance screen stays
 * disabled.
 */
@Serializable
data class MaintenanceConfig(
    @SerialName("maintenance_start_time")
    val startTime: String = "28 Aug, 8:00 PM",
    @SerialName("maintenance_end_time")
    val endTime: String = "29 Aug, 6:00 AM",
    @SerialName("can_show_maintenance_screen")
    val canShowScheduledMaintenanceScreen: Boolean = false,
)
