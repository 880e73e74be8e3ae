/*
 * Reports a goods-type change click to analytics2 with the checkout vehicle's id; launched from
 * ChangeGoodsTypeCoroutine.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class TrackGoodsTypeChangeCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics2.trackGoodsTypeChangeClicked(interactor.params.vehicle.id)
    }
}
