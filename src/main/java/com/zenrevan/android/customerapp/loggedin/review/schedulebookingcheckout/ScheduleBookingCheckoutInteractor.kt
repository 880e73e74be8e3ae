/*
 * Wraps the shared schedule-booking-checkout interactor for Android, using Actions as its
 * presenter type and passing back presses on to shared code.
 */
package com.zenrevan.android.customerapp.loggedin.review.schedulebookingcheckout

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.ScheduleBookingCheckoutInteractor as MPInteractor
import schedulebookingcheckoutrouter.ScheduleBookingCheckoutRouter
import schedulebookingcheckoutactions.Actions

class ScheduleBookingCheckoutInteractor(
    val interactorMP: MPInteractor
) : BaseInteractorForAndroid<MPInteractor, Actions, ScheduleBookingCheckoutRouter>(interactorMP) {
    /**
     * Each back press builds a new BackPressHandler from the shared interactor and returns its
     * onBackTap Boolean as the result.
     */
    override fun handleBackPress(): Boolean = interactorMP.BackPressHandler().onBackTap()
}
