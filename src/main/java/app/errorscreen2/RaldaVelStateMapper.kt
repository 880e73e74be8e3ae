/*
 * Turns the screen's params and state into a RaldaVelVM, deriving visibility flags from the status
 * type and copying fixed texts from the injected strings.
 */
package app.errorscreen2

import app.flow.StringAwareBase
import app.gold.container.RaldaVelParams
import raldavel.RaldaVelState
import raldavel.RaldaVelStatus
import `in`.porter.customerapp.shared.loggedin.subscription.container.view.RaldaVelViewStrings
import `in`.porter.customerapp.shared.model.AppConfig

class RaldaVelStateMapper(private val strings: RaldaVelViewStrings)
    : StringAwareBase<RaldaVelParams, RaldaVelState, RaldaVelVM>() {

    override fun map(params: RaldaVelParams, state: RaldaVelState): RaldaVelVM {
        // Each flag tests one status: Offline sets the load error, Idle sets the loader, and Live
        // sets both container and new header. A Live state therefore gives a null error and
        // showLoader false. shouldRenderImplV2 is true for any experiment other than DEFAULT.
        return RaldaVelVM(
            error = if (state.status is RaldaVelStatus.Offline) strings.loadError else null,
            showLoader = state.status is RaldaVelStatus.Idle,
            showContainer = state.status is RaldaVelStatus.Live,
            showNewHeader = state.status is RaldaVelStatus.Live,
            toolbarHelpTitle = strings.needHelpTxt,
            shouldShowNeedHelpInfo = state.shouldShowNeedHelpInfo,
            shouldRenderImplV2 = params.experiment != AppConfig.PorterGoldExperiment.DEFAULT,
            retryTxt = strings.retry,
            toolbarTitle = strings.toolbarTitle
        )
    }
}
