package com.zenrevan.android.customerapp.loggedin.review.detail

import farebreakup.VasData

private class RemoveCodVasCoroutine(

  private val interactor: ReviewDetailInteractor,
  private val vas: VasData.Vas

) {

  /**
   * false asks the interactor to turn off this particular service.
   */
  suspend operator fun invoke() {
    interactor.updateValueAddedService(false, vas)
  }

}
