/*
 * Shows the refer-and-earn screen in Compose and turns its taps into one event flow per action.
 * render forwards only the design-system variant of the referral screen state to updateVMStream
 * and records any other variant as an exception. The composable content emits one action object
 * per tap into the shared uiEvents stream. Each didTap method filters that stream down to its own
 * action type, maps it to Unit and throttles repeated clicks.
 */
package app.referandearn

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.referandearn.compose.BackAction
import app.referandearn.compose.CopyAction
import app.referandearn.compose.LearnMoreAction
import app.referandearn.compose.ReferAndEarnView
import app.referandearn.compose.ShareAction
import app.referandearn.compose.ShareOnWhatsAppAction
import app.referral.ui.ReferAndEarnViewModel
import app.referral.ui.ReferralScreenState
import app.referral.ui.ReferralScreenState.DesignSystemReferralState
import app.trips.flow.BaseComposeFrameLayout
import app.ui.res.ExceptionRecorder
import app.ui.theme2.PotionTheme
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ReferAndEarnViewCompose(context: Context) :
    BaseComposeFrameLayout<DesignSystemReferralState, Any>(context), ReferAndEarnViewModel {
    @Composable
    override fun Content(vm: DesignSystemReferralState, modifier: Modifier) {
        PotionTheme {
            // Each tap emits its action into uiEvents, where the tap streams below pick it out.
            ReferAndEarnView(
                modifier.fillMaxSize(),
                vm,
                { emitUiEvent(BackAction.instance) },
                { emitUiEvent(LearnMoreAction.instance) },
                { emitUiEvent(CopyAction.instance) },
                { emitUiEvent(ShareOnWhatsAppAction.instance) },
                { emitUiEvent(ShareAction.instance) },
            )
        }
    }

    /**
     * For any other variant this call does not update the view, and the recorded message carries
     * only that variant's simple class name.
     */
    override fun render(vm: ReferralScreenState) {
        when (vm) {
            is DesignSystemReferralState -> updateVMStream(vm)
            else -> ExceptionRecorder.recordException(
                this,
                IllegalArgumentException("Invalid VM type: ${vm::class.java.simpleName}")
            )
        }
    }

    /**
     * Mapping to Unit drops the action object, so subscribers get only a tap signal. The four
     * methods below use the same filter, map and throttle chain and differ only in the action type
     * they keep.
     */
    override fun didTapBack() = uiEvents
        .filterIsInstance<BackAction>()
        .map { }
        .viewClicksThrottle()

    override fun didTapCopy() = uiEvents
        .filterIsInstance<CopyAction>()
        .map { }
        .viewClicksThrottle()

    override fun didTapLearnMore() = uiEvents
        .filterIsInstance<LearnMoreAction>()
        .map { }
        .viewClicksThrottle()

    override fun didTapShare() = uiEvents
        .filterIsInstance<ShareAction>()
        .map { }
        .viewClicksThrottle()

    override fun didTapShareOnWhatsApp() = uiEvents
        .filterIsInstance<ShareOnWhatsAppAction>()
        .map { }
        .viewClicksThrottle()
}
