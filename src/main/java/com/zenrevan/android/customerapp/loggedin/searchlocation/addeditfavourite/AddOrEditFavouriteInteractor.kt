/*
 * Android-side interactor that hands the shared multiplatform favourite-address interactor to
 * BaseInteractorForAndroid, typed with the address-form event listener and the favourite router,
 * and adds one screen-level back action.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite

import addfavourite.AddOrEditFavouriteRouter
import app.addressform.AddressFormEvents as AddOrEditFavouriteEventListener
import androidx.compose.runtime.internal.StabilityInferred
import app.notification.context.ScreenControls
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor as AddOrEditFavouriteInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class AddOrEditFavouriteInteractor(
  addOrEditFavouriteInteractorMP: AddOrEditFavouriteInteractorMP
) : BaseInteractorForAndroid<
  AddOrEditFavouriteInteractorMP,
  AddOrEditFavouriteEventListener,
  AddOrEditFavouriteRouter>(addOrEditFavouriteInteractorMP) {

  /**
   * Must be assigned before doBackPress is called; reading this lateinit property earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var uiUtility: ScreenControls

  fun doBackPress() {
    uiUtility.backPressed()
  }
}
