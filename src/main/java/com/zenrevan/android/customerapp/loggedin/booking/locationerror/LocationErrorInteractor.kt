/*
 * Adapts the shared location-error interactor for Android by passing it to
 * BaseInteractorForAndroid, typed with LocationErrorUi and LocationErrorRouter; this class adds no
 * logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.locationerror

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import locationerrorrouting.LocationErrorRouter
import locationerrorui.LocationErrorUi

class LocationErrorInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.booking.locationerror.LocationErrorInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.locationerror.LocationErrorInteractor, LocationErrorUi, LocationErrorRouter>(interactorMP)
