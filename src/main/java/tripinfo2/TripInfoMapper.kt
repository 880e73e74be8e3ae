/*
 * Builds the trip info screen's view model from localized strings and the entered trip text;
 * params is not read.
 */
package tripinfo2

import app.flow.StringAwareBase
import app.tripinfo2.TripInfoStability
import tripinfo.TripInfoState

class TripInfoMapper : StringAwareBase<TripInfoStability, TripInfoState, TripInfoVM>() {

    override fun map(params: TripInfoStability, state: TripInfoState) = TripInfoVM(
        title = str(TripInfoStrings.title),
        tripInfoHint = str(TripInfoStrings.tripInfoHint),
        proceedLabel = str(TripInfoStrings.proceed),
        proceedEnabled = !state.tripInfoText.isNullOrBlank()
    )
}
