/*
 * Turns each detach request from MibeRenAttachments into one operation on the navigator that
 * getScreenStack() returns, then suspends on await until that Rx result completes. Screens pushed
 * as modals for slot selection, reschedule and item details are taken off with popModal, and the
 * web view with popElemAnimated. The rest use handleBackPress(false), and detachFullScreens chains
 * a back press with a clear.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import androidx.compose.runtime.internal.StabilityInferred
import app.miberen.MibeRenAttachments
import app.provider.RouterNavigator
import app.ui.binding2.MibeRenBinding2
import core.base.BaseRouter
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * Holds the detach side of MibeRenAttachments so that it depends only on the RouterNavigator a
 * subclass returns from getScreenStack().
 */
@StabilityInferred(parameters = 0)
abstract class BaseMibeRenRouter(
  binding: MibeRenBinding2,
  interactor: MibeRenInteractor,
  component: MibeRenBuilder.MibeRenComponent
) : BaseRouter<MibeRenView, MibeRenInteractor, MibeRenBuilder.MibeRenComponent>(binding.root, interactor, component),
    MibeRenAttachments {

  /**
   * Called anew on every detach, so it must keep returning the navigator the screens were pushed
   * onto; MibeRenRouter returns its single screenStack field.
   */
  abstract fun getScreenStack(): RouterNavigator

  override suspend fun detachTelvelioWebView() {
    // Only this detach switches to the main dispatcher before popping; the other detaches await on
    // the caller's context.
    withContext(DispatcherProvider.mainDispatcher) {
      getScreenStack().popElemAnimated().await()
    }
  }

  override suspend fun detachIxbeVel() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachCancelTrip() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachTorraNia() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachVelvaNix() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachBillDetailsInfo() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachLordeRex() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachSuccessScreen() {
    getScreenStack().handleBackPress(false).await()
  }

  /**
   * Matches the pushModal in attachSlotSelection, the same pairing used by detachReschedulePopup
   * and detachRalvaTixItemDetails.
   */
  override suspend fun detachSlotSelection() {
    getScreenStack().popModal().await()
  }

  override suspend fun detachReschedulePopup() {
    getScreenStack().popModal().await()
  }

  override suspend fun detachCancellationConfirmation() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachVehicleInfo() {
    getScreenStack().handleBackPress(false).await()
  }

  override suspend fun detachRalvaTixItemDetails() {
    getScreenStack().popModal().await()
  }

  override suspend fun detachFullScreens() {
    getScreenStack().handleBackPress(false).await()
    // Runs only after the awaited back press has finished, so the top screen is dismissed before
    // the rest of the stack is cleared.
    getScreenStack().clear(false)
  }
}
