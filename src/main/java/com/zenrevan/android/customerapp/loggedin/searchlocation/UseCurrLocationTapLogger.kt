/*
 * Logs a tap on the use-current-location button; the Unit argument is ignored.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

class UseCurrLocationTapLogger(
  private val interactor: SearchLocationInteractor
) {

  suspend operator fun invoke(v: Unit) {
    interactor.analytics.logUseCurrLocationBtnTap()
  }
}
