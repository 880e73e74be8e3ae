package app.ridetype

import app.flow.StringAwareBase
import app.scheduling.state.StabilityMarker
import service.selection.ServiceSelectionStrings
import service.selection.TruckServiceParams

class TruckServiceMapper :
    StringAwareBase<TruckServiceParams, StabilityMarker, TruckServiceVM>() {
    /**
     * The state argument is never read; the result comes only from params and the localized title
     * string.
     */
    override fun map(params: TruckServiceParams, state: StabilityMarker): TruckServiceVM {
        return TruckServiceVM(
            titleTxt = str(ServiceSelectionStrings.chooseYourService),
            localTxt = params.inStation.title,
            outstationTxt = params.outStation?.title,
            rentalTxt = params.rental?.title,
            showNewTruckService = params.showNewTruckService,
        )
    }
}
