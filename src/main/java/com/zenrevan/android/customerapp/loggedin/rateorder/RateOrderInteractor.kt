/*
 * Wraps the shared rate-order interactor in the Android base interactor, typed with RatingEvents
 * and RateOrderRouter, and adds no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.rateorder

import app.rateorder.RateOrderRouter
import app.rating.RatingEvents
import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor as RateOrderInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class RateOrderInteractor(
    interactorMP: RateOrderInteractorMP
) : BaseInteractorForAndroid<RateOrderInteractorMP, RatingEvents, RateOrderRouter>(interactorMP)
