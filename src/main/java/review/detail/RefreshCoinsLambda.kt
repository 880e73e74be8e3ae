/*
 * Asks the interactor's miraRexRepo to refresh and suspends until the call returns.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun refreshCoins(interactor: ReviewDetailInteractor) {
    interactor.miraRexRepo.refresh()
}
