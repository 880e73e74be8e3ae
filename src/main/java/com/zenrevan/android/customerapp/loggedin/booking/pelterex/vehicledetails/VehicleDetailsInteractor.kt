package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor as SharedVehicleDetailsInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.fleet.ScreenEvents
import app.vehicledetails.VehicleDetailsRouter

/**
 * Android interactor wrapping the shared interactor, typed with the view events and the router.
 */
class VehicleDetailsInteractor(interactorMP: SharedVehicleDetailsInteractor) :
    BaseInteractorForAndroid<SharedVehicleDetailsInteractor, ScreenEvents, VehicleDetailsRouter>(interactorMP)
