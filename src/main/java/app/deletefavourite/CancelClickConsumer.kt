/*
 * Handles a cancel click and ignores the emitted value. Kind 0 records it through both analytics
 * paths, the second in a coroutine launched on the interactor. Any other kind only calls the
 * listener.
 */
package app.deletefavourite

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class CancelClickConsumer(private val interactor: DeleteFavouriteInteractor, private val kind: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        when (kind) {
            0 -> { interactor.analytics.logDeleteFavouriteCancelClick()
                interactor.launch { interactor.analytics.trackDeleteAddressCancelClickedToCAM() } }
            else -> interactor.listener.onCancelButtonClick()
        }
    }
}
