/*
 * Adapts the shared multiplatform contact-us bottom sheet interactor to Android, binding it to the
 * sheet's presenter and router types through the base Android interactor.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet

import app.contactus.ContactUsBottomSheetPresenter
import contactus.bottomsheet.di.ContactUsRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor as SharedContactUsBottomSheetInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class ContactUsBottomSheetInteractor(interactorMP: SharedContactUsBottomSheetInteractor) :
  BaseInteractorForAndroid<SharedContactUsBottomSheetInteractor, ContactUsBottomSheetPresenter, ContactUsRouter>(interactorMP) {
  /**
   * Returning false means this interactor never consumes a back press itself.
   */
  override fun handleBackPress(): Boolean {
    return false
  }
}
