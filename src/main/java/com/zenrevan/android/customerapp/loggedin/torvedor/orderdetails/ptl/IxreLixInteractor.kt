/*
 * Wraps a shared order-details interactor for Android, typed to OrderDetailsEvents and
 * IxreLixRouter, and declines every back press by returning false so this layer never consumes it.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl

import app.orderdetails.events.OrderDetailsEvents
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor as SharedPtlOrderDetailInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import orderdetails.ptl.factory.IxreLixRouter

class IxreLixInteractor(
  interactorMP: SharedPtlOrderDetailInteractor,
) : BaseInteractorForAndroid<SharedPtlOrderDetailInteractor, OrderDetailsEvents, IxreLixRouter>(interactorMP) {
  override fun handleBackPress(): Boolean {
    // do not handle back press here
    return false
  }
}
