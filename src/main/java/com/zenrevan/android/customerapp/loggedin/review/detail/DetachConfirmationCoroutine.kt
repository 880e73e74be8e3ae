/*
 * When invoked from a coroutine, asks the interactor's router to detach the confirmation screen.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

private class DetachConfirmationCoroutine(

  private val interactor: ReviewDetailInteractor

) {

  suspend operator fun invoke() {
    interactor.router.detachConfirmation()
  }

}
