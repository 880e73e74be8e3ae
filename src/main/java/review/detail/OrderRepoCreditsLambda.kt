/*
 * Delegates to the interactor's handleOrderRepoWithPrideFenRepo and suspends until it completes.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun orderRepoCredits(interactor: ReviewDetailInteractor): Unit = interactor.handleOrderRepoWithPrideFenRepo()
