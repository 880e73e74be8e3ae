/*
 * Shows the delete-account reasons screen as a Compose bottom sheet and turns its taps into event
 * flows. Content wraps the composable screen in PotionTheme and wires each of its callbacks to
 * emitUiEvent. The four public flows each filter the shared uiEvents stream by event type and pass
 * that event's payload on.
 */
package app.deleteaccount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.BaseComposeBottomSheetRibs
import app.deleteaccount6.DeleteAccountEvent
import app.deleteaccount6.DeleteAccountReasonsComposeView
import app.feedback3.DeleteAccountReasonsVM
import app.feedback3.FeedbackView2
import app.ui.theme2.PotionTheme
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged

class DeleteAccountReasonsView2(
    context: Context
) : BaseComposeBottomSheetRibs<DeleteAccountReasonsVM, DeleteAccountEvent>(context),
    FeedbackView2,
    ScreenTagged {
    @Composable
    override fun Content(
        vm: DeleteAccountReasonsVM,
        isAppearing: Boolean,
        containerAlpha: Float,
        modifier: Modifier
    ) {
        PotionTheme {
            // The lambdas are passed by position, so their order must match the composable's
            // parameters: back, reason tap, continue, then other-reason text.
            DeleteAccountReasonsComposeView(
                modifier,
                vm,
                isAppearing,
                containerAlpha,
                { emitUiEvent(DeleteAccountEvent.DidTapBackClick) },
                { reasonId -> emitUiEvent(DeleteAccountEvent.DidTapReason(reasonId)) },
                { emitUiEvent(DeleteAccountEvent.DidTapContinueClick) },
                { reason -> emitUiEvent(DeleteAccountEvent.DidTapOtherReason(reason)) },
            )
        }
    }

    /**
     * Passes each new VM to updateVMStream rather than drawing anything itself.
     */
    override fun render(vm: DeleteAccountReasonsVM) {
        updateVMStream(vm)
    }

    /**
     * Back and continue events are mapped to Unit and go through viewClicksThrottle, which spaces
     * out repeated taps.
     */
    override fun didTapBack(): Flow<Unit> =
        uiEvents
            .filterIsInstance<DeleteAccountEvent.DidTapBackClick>()
            .map {}
            .viewClicksThrottle()

    override fun didTapContinue(): Flow<Unit> =
        uiEvents
            .filterIsInstance<DeleteAccountEvent.DidTapContinueClick>()
            .map {}
            .viewClicksThrottle()

    /**
     * Unlike the click flows, this is not throttled, so each text from DidTapOtherReason is passed
     * on.
     */
    override fun updateFeedbackChanges(): Flow<String> =
        uiEvents
            .filterIsInstance<DeleteAccountEvent.DidTapOtherReason>()
            .map { it.reason }

    override fun didTapReasonItem(): Flow<Int> =
        uiEvents
            .filterIsInstance<DeleteAccountEvent.DidTapReason>()
            .map { it.reasonId }

}
