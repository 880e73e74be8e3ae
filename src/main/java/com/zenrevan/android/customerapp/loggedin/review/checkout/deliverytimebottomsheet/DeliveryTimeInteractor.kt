/*
 * Adapts the shared multiplatform delivery-time interactor to the Android base interactor, typed
 * to a view implementing BookingEvents and to DeliveryTimeRouter, with no added behaviour.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet

import deliverytime.DeliveryTimeRouter
import app.booking5.BookingEvents
import `in`.porter.customerapp.shared.review.checkout.deliverytime.DeliveryTimeInteractor as DeliveryTimeInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class DeliveryTimeInteractor(
    interactorMP: DeliveryTimeInteractorMP
) : BaseInteractorForAndroid<DeliveryTimeInteractorMP, BookingEvents, DeliveryTimeRouter>(
    interactorMP = interactorMP
)
