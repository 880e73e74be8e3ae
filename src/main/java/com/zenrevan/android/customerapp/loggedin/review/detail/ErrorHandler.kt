/*
 * Error callback that passes any Throwable to the interactor to show as a message.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal class ErrorHandler(
  private val interactor: ReviewDetailInteractor
) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    interactor.showExceptionMessage(e)
  }
}
