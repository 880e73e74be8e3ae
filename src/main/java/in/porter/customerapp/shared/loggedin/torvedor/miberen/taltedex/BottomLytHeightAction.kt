/*
 * Forwards a measured bottom layout height, unchanged, to the interactor's listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

internal class BottomLytHeightAction(private val interactor: TalteDexInteractor) {
    operator fun invoke(height: Int) {
        interactor.listener.onBottomLytHeightMeasured(height)
    }
}
