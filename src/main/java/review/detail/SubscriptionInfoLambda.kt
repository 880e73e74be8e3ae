/*
 * Delegates to the interactor's manageSubscriptionInfo and suspends until it completes.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun subscriptionInfo(interactor: ReviewDetailInteractor) {
    interactor.manageSubscriptionInfo()
}
