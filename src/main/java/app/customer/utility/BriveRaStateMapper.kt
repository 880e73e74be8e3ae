package app.customer.utility

import app.flow.StringAwareBase
import app.ui6.CommonStrings
import app.ui6.BriveRaWebViewParams
import nudge6.NudgeWebConfig
import ui.backpress.BriveRaWebViewState

class BriveRaStateMapper(
    private val nudgeJsInterface: NudgeWebConfig
) : StringAwareBase<BriveRaWebViewParams, BriveRaWebViewState, BriveRaWebViewVM>() {
    /**
     * Params and state are ignored, so every VM carries the same injected nudge config.
     */
    override fun map(params: BriveRaWebViewParams, state: BriveRaWebViewState): BriveRaWebViewVM {
        return BriveRaWebViewVM(
            nudgeJsInterface = nudgeJsInterface
        )
    }

    /**
     * These getters read from stringProvider, so they follow its locale, not the mapped state.
     */
    fun getErrorMessage() = stringProvider.getString(CommonStrings.genericError)

    fun getPermissionErrorMessage() = stringProvider.getString(CommonStrings.permissionPrompt)

    fun getEWayBillDownloadedMessage() = stringProvider.getString(CommonStrings.eWayBillDownloaded)
}
