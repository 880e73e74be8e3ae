/*
 * Turns root state into the root view model, driven entirely by the state's error flag.
 */
package app.closeicon

import app.flow.StringAwareBase
import app.root.RootParams
import app.root.RootStrings
import app.root3.RootState

class RootVMMapper : StringAwareBase<RootParams, RootState, RootVM>() {
    override fun map(params: RootParams, state: RootState): RootVM = RootVM(
        errorText = if (state.showError) RootStrings.porterNetworkError.str() else null,
        showErrorView = state.showError
    )
}
