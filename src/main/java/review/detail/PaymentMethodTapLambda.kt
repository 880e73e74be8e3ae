/*
 * Forwards a payment-method tap to the interactor's handler and suspends until it is done.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor

suspend fun paymentMethodTap(interactor: ReviewDetailInteractor): Unit = interactor.handlePaymentMethodTap()
