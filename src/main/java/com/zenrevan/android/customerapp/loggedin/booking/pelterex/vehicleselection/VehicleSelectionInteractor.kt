/*
 * Android interactor for vehicle selection that adds no behaviour of its own. It passes the shared
 * interactor to BaseInteractorForAndroid, typed with LoadingInteractions as the view contract and
 * VehicleSelectionRouter as the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor as SharedVehicleSelectionInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.loading.LoadingInteractions
import vehicleselection.VehicleSelectionRouter

class VehicleSelectionInteractor(
    interactorMP: SharedVehicleSelectionInteractor
) : BaseInteractorForAndroid<SharedVehicleSelectionInteractor, LoadingInteractions, VehicleSelectionRouter>(
    interactorMP
)
