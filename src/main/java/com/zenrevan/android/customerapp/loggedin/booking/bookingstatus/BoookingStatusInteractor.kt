/*
 * Android side of the booking status screen, built on a shared interactor with AnimationEvents and
 * BookingStatusRouter. handleBackPress returns false only when the shared interactor's params have
 * isForRescheduling set.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingstatus

import animation.AnimationEvents
import app.bookingstatus2.BookingStatusRouter
import `in`.porter.customerapp.shared.loggedin.booking.bookingstatus.BookingStatusInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class BoookingStatusInteractor(
  private val interactorMP: BookingStatusInteractor
) : BaseInteractorForAndroid<BookingStatusInteractor, AnimationEvents, BookingStatusRouter>(interactorMP) {

  override fun handleBackPress(): Boolean = !interactorMP.params.isForRescheduling
}
