/*
 * Android-side wrapper that passes the shared-module CompleteAddressInteractor into
 * BaseInteractorForAndroid and types it with the AddressFormEvents view contract and its router.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress

import address.complete.AddressFormEvents
import completeaddress.CompleteAddressRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class CompleteAddressInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor, AddressFormEvents, CompleteAddressRouter>(
  interactorMP
) {
  /**
   * Always returns false, so this interactor never claims a back press.
   */
  override fun handleBackPress(): Boolean {
    return false
  }
}
