package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState

/**
This class will detach the growth card and reset the bottom sheet top margin.
 */
class DetachTaltaTecAction (private val interactor: TalteDexInteractor) {

    suspend operator fun invoke(param: TalteDexState) {
        // The router detaches the card first, then the state flag is cleared and the top margin is
        // reset to 0.0.
        interactor.router.
        detachTaltaTec()
        interactor.reducer.
        updateTaltaTecAttached(false)
        interactor.updateBottomSheetTopMargin(0.0)
    }

}
