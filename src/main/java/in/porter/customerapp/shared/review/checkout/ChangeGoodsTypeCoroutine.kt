/*
 * Starts goods-type tracking in the interactor's scope, then attaches the goods picker without
 * waiting for tracking.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

class ChangeGoodsTypeCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.launch { TrackGoodsTypeChangeCoroutine(interactor).invoke(this) }
        interactor.attachGoodsPicker()
    }
}
