/*
 * Draws the account settings screen with Compose and turns its taps into typed event streams.
 * Content wraps the screen in the theme and sends each back or delete-account tap to the shared UI
 * event flow. render passes each new view model to that composable through the view model stream.
 * The two tap methods filter the shared flow by event type and pass the result through
 * viewClicksThrottle.
 */
package app.accountsettings

import accountsettings.AccountSettingsVM
import accountsettings.DeleteAccountInteractor
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.accountsettings.view.AccountSettingsComposeView
import app.accountsettings.view.AccountSettingsEvent
import app.trips.flow.BaseComposeFrameLayout
import app.ui.theme2.PotionTheme
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import nudge.display.ScreenTagged

/**
 * Compose view implementation
 */
class AccountSettingsViewCompose(context: Context) : BaseComposeFrameLayout<AccountSettingsVM,
  AccountSettingsEvent>(context), DeleteAccountInteractor, ScreenTagged {
  /**
   * Composable function to render the screen
   */
  @Composable
  override fun Content(vm: AccountSettingsVM, modifier: Modifier) {
    // PotionTheme wraps the whole screen so its theme applies to everything inside it.
    PotionTheme {
      AccountSettingsComposeView(
        modifier, vm, onBackButtonClick = { emitUiEvent(AccountSettingsEvent.DidTapBackClick) },
        onDeleteAccountClick = { emitUiEvent(AccountSettingsEvent.DidTapDeleteAccount) }
      )
    }
  }

  /**
   * Render the vm for the screen
   */
  override fun render(vm: AccountSettingsVM) {
    // Emits the view model into the stream that Content draws from.
    updateVMStream(vm)
  }

  /**
   * Back tap event
   */
  override fun didTapBack() =
    uiEvents.filterIsInstance<AccountSettingsEvent.DidTapBackClick>()
      .map { }
      .viewClicksThrottle()

  /**
   * Keeps only delete-account events, maps each to Unit so callers get a bare signal, and
   * throttles it like didTapBack.
   */
  override fun didTapDeleteAccount() =
    uiEvents.filterIsInstance<AccountSettingsEvent.DidTapDeleteAccount>()
      .map { }
      .viewClicksThrottle()
}
