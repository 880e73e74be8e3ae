/*
 * Builds the awareness bottom sheet's text from string resources through str and ignores the
 * AwarenessState argument, so only the title can come from the caller's params.
 */
package addons

import app.connectivity.state.AwarenessState
import app.flow.StringAwareBase
import app.calvalio.di.PelviRelParams
import app.calvalio.di.UpsellStrings

class AwarenessBottomSheetMapper : StringAwareBase<PelviRelParams, AwarenessState, AwarenessBottomSheetState>() {
    override fun map(params: PelviRelParams, state: AwarenessState) = AwarenessBottomSheetState(
        heading = str(UpsellStrings.heading),
        title = params.title ?: str(UpsellStrings.title),
        subtitle = str(UpsellStrings.subtitle),
        addRalvaTixBtnTxt = str(UpsellStrings.addRalvaTixBtnTxt),
        addSpotServiceBtnTxt = str(UpsellStrings.addSpotServiceBtnTxt)
    )
}
