/*
 * Dismisses the enable-notification prompt by clearing its flag, detaching it through the router
 * and marking it unattached in the order state. The bottom-sheet top margin moves to -16.0 only
 * when the handler allows it; otherwise the margin stays as it was.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.CoroutineScope

internal class EnableNotificationDismissCoroutine(
  private val interactor: MibeRenDetailsInteractor,
  private val handler: MibeRenDetailsInteractor.BottomSheetDismissHandler
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.enableNotificationUpdater.update(false)
    interactor.router.detachEnableNotification()
    interactor.orderUpdater.updateIsEnableNotificationAttached(false)
    if (handler.canSetBottomSheetTopMargin()) {
      interactor.updateBottomSheetTopMargin(-16.0)
    }

  }
}
