/*
 * Carries the remotely supplied maintenance configuration into the WelroVan interactor.
 */
package app.maintenance

import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig

data class WelroVanParams(
        val maintenanceConfig: MaintenanceConfig
)
