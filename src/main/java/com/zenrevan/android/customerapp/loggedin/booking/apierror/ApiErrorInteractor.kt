/*
 * Wraps the shared API-error interactor for Android, tying it to the API-error presenter and
 * router. It also reports every back press as handled while this screen is active.
 */
package com.zenrevan.android.customerapp.loggedin.booking.apierror

import apierror.ApiErrorPresenter
import apierrorrouter.ApiErrorRouter
import `in`.porter.customerapp.shared.loggedin.booking.apierror.ApiErrorInteractor as ApiErrorInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

internal class ApiErrorInteractor(
  interactorMP: ApiErrorInteractorMP
) : BaseInteractorForAndroid<ApiErrorInteractorMP, ApiErrorPresenter, ApiErrorRouter>(interactorMP) {

  /**
   * Returning true unconditionally reports the back press as handled.
   */
  override fun handleBackPress(): Boolean {
    return true
  }
}
