/*
 * Builds the staging picker view model from picker state, copying only the deeplink flash headers;
 * the params argument is never read.
 */
package app.staging

import app.flashinfo.StagingPickerParams
import app.flow.StringAwareBase
import staging.picker.StagingPickerState

class StagingPickerMapper : StringAwareBase<StagingPickerParams, StagingPickerState, StagingPickerVM>() {
    override fun map(params: StagingPickerParams, state: StagingPickerState): StagingPickerVM =
        StagingPickerVM(
            flashHeadersFromDeeplink = state.flashHeadersFromDeeplink,
        )
}
