/*
 * Hosts the delete-account requested-info Compose screen in a frame layout. render pushes each new
 * state into the base class's VM stream, and Content draws a given state inside PotionTheme. Back
 * taps leave as UI events, which didTapBack exposes as a Flow, so a presenter drives the screen by
 * calling render and collecting didTapBack.
 */
package fennorel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.trips.flow.BaseComposeFrameLayout
import app.ui.theme2.PotionTheme
import deleteaccount.requestedinfo.DeleteAccountRequestedInfoComposeView
import deleteaccount.requestedinfo.DeleteAccountRequestedInfoEvent
import Ys.DeleteAccountPresenter
import Ys.DeleteAccountRequestedInfoVM as DeleteAccountRequestedInfoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged

/**
 * Compose view for the delete account requested info screen.
 */
class DeleteAccountRequestedInfoView2(context: Context) :
    BaseComposeFrameLayout<DeleteAccountRequestedInfoState, DeleteAccountRequestedInfoEvent>(
        context
    ),
    DeleteAccountPresenter, ScreenTagged {
    @Composable
    override fun Content(vm: DeleteAccountRequestedInfoState, modifier: Modifier) {
        PotionTheme {
            // The back click only emits an event and does nothing else here.
            DeleteAccountRequestedInfoComposeView(
                modifier = modifier,
                vm = vm,
                onBackClick = { emitUiEvent(DeleteAccountRequestedInfoEvent.DidTapBackClick) }
            )
        }
    }

    override fun render(vm: DeleteAccountRequestedInfoState) {
        updateVMStream(vm)
    }

    override fun didTapBack(): Flow<Unit> {
        // Each DidTapBackClick event becomes one Unit emission, and other UI events are dropped.
        return uiEvents.filterIsInstance<DeleteAccountRequestedInfoEvent.DidTapBackClick>().map {  }
    }
}
