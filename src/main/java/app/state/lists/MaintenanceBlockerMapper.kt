package app.state.lists

import app.config.marker.StabilityMarker
import app.flow.StringAwareBase
import app.maintenance.MaintenanceStrings
import app.maintenance.WelroVanParams

class MaintenanceBlockerMapper : StringAwareBase<WelroVanParams, StabilityMarker, WelroVanVM>() {
    /**
     * Start and end times go in twice: as format arguments of the description and as bold-span
     * fields, so the span text matches the description text.
     */
    override fun map(params: WelroVanParams, state: StabilityMarker): WelroVanVM {
        return WelroVanVM(
            maintenanceTitle = MaintenanceStrings.maintenanceTitle.str(),
            maintenanceDescription = stringProvider.getString(
                MaintenanceStrings.maintenanceDescription,
                params.maintenanceConfig.startTime, params.maintenanceConfig.endTime
            ),
            maintenanceBoldSpanStartTime = params.maintenanceConfig.startTime,
            maintenanceBoldSpanEndTime = params.maintenanceConfig.endTime
        )
    }
}
