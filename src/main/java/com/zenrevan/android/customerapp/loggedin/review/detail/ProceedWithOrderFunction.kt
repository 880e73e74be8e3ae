/*
 * Turns a Boolean into an RxJava Completable by passing it, together with the held BookingSummary,
 * to the interactor's createOrderCompletable.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.BookingSummary as NewOrder
import io.reactivex.Completable as e_2

private class ProceedWithOrderFunction(

  private val interactor: ReviewDetailInteractor,
  private val orderNew: NewOrder

) : Function1<Boolean, e_2> {

  override fun invoke(it: Boolean): e_2 = interactor.createOrderCompletable(it, orderNew)

}
