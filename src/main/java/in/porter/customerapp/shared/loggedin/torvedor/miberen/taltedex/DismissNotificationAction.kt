/*
 * Closes the enable-notification bottom sheet by storing false in the notification repo, detaching
 * it through the router, and marking it unattached in the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import kotlinx.coroutines.CoroutineScope

/**
 * This class will dismiss the enable notification bottomSheet.
 */
class DismissNotificationAction (
    private val interactor: TalteDexInteractor,
    private val bottomSheetDismissListener: TalteDexInteractor.DismissHandler
) {

    suspend operator fun invoke(param: CoroutineScope) {
        interactor.mutableOrderEnableNotificationRepo.update(false)
        interactor.router.detachEnableNotification()
        interactor.reducer
            .updateIsEnableNotificationAttached(false)
        // The top margin moves to -16.0 only when the dismiss handler allows it; otherwise the
        // margin stays as it was.
        if (bottomSheetDismissListener.canSetBottomSheetTopMargin())
            interactor.updateBottomSheetTopMargin(-16.0)

    }
}
