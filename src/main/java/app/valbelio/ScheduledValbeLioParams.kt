/*
 * Holds the MaintenanceConfig that build passes to the scheduled maintenance interactor.
 */
package app.valbelio

import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig

data class ScheduledValbeLioParams(
    val maintenanceConfig: MaintenanceConfig
)
