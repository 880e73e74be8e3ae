/*
 * Forwards a back-button tap to the interactor's handler and suspends until it returns.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun backButtonTap(interactor: ReviewDetailInteractor): Unit = interactor.handleBackButtonTap()
