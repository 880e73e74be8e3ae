/*
 * Runs the shared, platform-independent BelreRix interactor inside the Android base interactor,
 * typed to PackagingView and BelreRixRouter, so the Android side drives the shared logic.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import app.ixromex.PackagingView
import app.belrerix.di.BelreRixRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class BelreRixInteractor(
  private val interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor,
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor, PackagingView, BelreRixRouter>(
  interactorMP
) {

  /**
   * Back presses go to the wrapped shared interactor, and its Boolean result is returned
   * unchanged.
   */
  override fun handleBackPress(): Boolean = interactorMP.handleBackPress()
}
