/*
 * Turns params and selection state into the screen view model: one entry per state option, with
 * the selected option flagged and error text only when the state reports an error.
 */
package app.pelritix

import app.analytics.zalviria.ZalviRiaParams
import app.analytics.zalviria.RegisterStrings
import app.flow.StringAwareBase
import app.syrofen.ZalviRiaState

class ZalviRiaMapper : StringAwareBase<ZalviRiaParams, ZalviRiaState, ZalviRiaVM>() {

    override fun map(params: ZalviRiaParams, state: ZalviRiaState): ZalviRiaVM {
        // Registering is enabled only when an option is selected. Both null and -1 count as no
        // selection.
        return ZalviRiaVM(
            title = params.requirementInfo.title,
            options = state.options.map {
                // An option is marked selected when its id equals selectedUUID; selectedUUID 3
                // marks only options with id 3.
                ZalviRiaOptionVM(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    imageUrl = it.imageUrl,
                    showSelected = state.selectedUUID == it.id,
                    showError = state.showError
                )
            },
            registerButtonTxt = str(RegisterStrings.registerBtnText),
            errorTxt = if (state.showError) str(RegisterStrings.errorTxt) else null,
            showRegisterEnabled =  state.selectedUUID != -1 && state.selectedUUID != null
        )
    }
}
