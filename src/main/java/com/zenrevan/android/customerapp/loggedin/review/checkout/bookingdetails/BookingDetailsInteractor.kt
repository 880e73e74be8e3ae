/*
 * Adapts the shared multiplatform booking-details interactor to the Android base interactor, typed
 * to a view implementing DismissableDialogView and to BookingDetailsRouter, adding no behaviour of
 * its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails

import bookingdetails.BookingDetailsRouter
import app.bookingdetails2.DismissableDialogView
import `in`.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor as BookingDetailsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class BookingDetailsInteractor(
    interactorMP: BookingDetailsInteractorMP
) : BaseInteractorForAndroid<BookingDetailsInteractorMP, DismissableDialogView, BookingDetailsRouter>(
    interactorMP = interactorMP,
)
