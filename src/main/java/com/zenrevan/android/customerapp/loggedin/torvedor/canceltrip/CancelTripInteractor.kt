/*
 * Android-side interactor for the cancel-trip screen; it adds no members and passes the shared
 * interactor to BaseInteractorForAndroid, typed with CancelTripPresenter and CancelTripRouter.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import app.canceltrip.ui.CancelTripPresenter
import cancel.trip.di.CancelTripRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor as sharedCancelTripInteractor

class CancelTripInteractor(
  interactorMP: sharedCancelTripInteractor,
) : BaseInteractorForAndroid<
  sharedCancelTripInteractor,
  CancelTripPresenter,
  CancelTripRouter,
  >(interactorMP)
