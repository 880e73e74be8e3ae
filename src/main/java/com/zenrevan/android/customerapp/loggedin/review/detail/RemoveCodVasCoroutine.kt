/*
 * Calls the interactor's updateValueAddedService with false for the held value-added service, from
 * a coroutine.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.order.vas.ValueAddedService

private class RemoveCodVasCoroutine(

  private val interactor: ReviewDetailInteractor,
  private val vas: ValueAddedService

) {

  suspend operator fun invoke() {
    interactor.updateValueAddedService(false, vas)
  }

}
