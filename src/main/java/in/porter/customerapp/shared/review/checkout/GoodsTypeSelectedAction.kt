/*
 * Stores the chosen goods type in the checkout repository and then detaches the goods picker.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.coroutines.DispatcherProvider
import app.velnovo.GoodsInfo2
import kotlinx.coroutines.withContext

internal class GoodsTypeSelectedAction internal constructor(
    private val interactor: CheckoutInteractor,
    private val goodsInfo: GoodsInfo2
) {
    internal suspend fun invoke() {
        interactor.checkoutRepository.updateSelectedGoodsType(goodsInfo)
        interactor.router.detachGoodsPicker()
        // Scrolling to the goods type section touches the UI, so it runs on the main dispatcher
        // after the picker is gone.
        withContext(DispatcherProvider.mainDispatcher) {
            interactor.checkoutActions.scrollToGoodsTypeSection()
        }
    }
}
