/*
 * Builds the maintenance screen view model from the start and end times in the maintenance config.
 * It resolves the title and button text as plain strings. It formats the description with both
 * times and also passes the raw time strings through unchanged.
 */
package app.maintenance2

import app.flow.StringAwareBase
import app.valbelio.MaintenanceStrings
import app.valbelio.ScheduledValbeLioParams
import app.stability4.StabilityHolder

class ScheduledValbeLioMapper :
    StringAwareBase<ScheduledValbeLioParams, StabilityHolder, ScheduledValbeLioVM>() {
    override fun map(
        params: ScheduledValbeLioParams,
        state: StabilityHolder,
    ): ScheduledValbeLioVM {
        val maintenanceTitle = str(MaintenanceStrings.maintenanceTitleTxt)
        // The description resource gets the start time first and the end time second as format
        // arguments, so their order matters.
        val maintenanceDescription =
            stringProvider.getString(
                MaintenanceStrings.maintenanceDescriptionTxt,
                params.maintenanceConfig.startTime,
                params.maintenanceConfig.endTime,
            )
        val buttonText = str(MaintenanceStrings.goBackBtnTxt)
        // The same unformatted times go into the bold-span fields, beside the description that
        // already contains them.
        val maintenanceBoldSpanStartTime = params.maintenanceConfig.startTime
        val maintenanceBoldSpanEndTime = params.maintenanceConfig.endTime

        return ScheduledValbeLioVM(
            maintenanceTitle = maintenanceTitle,
            maintenanceDescription = maintenanceDescription,
            maintenanceBoldSpanStartTime = maintenanceBoldSpanStartTime,
            maintenanceBoldSpanEndTime = maintenanceBoldSpanEndTime,
            buttontxt = buttonText,
        )
    }
}
