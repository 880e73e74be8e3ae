/*
 * Wraps the shared vehicle-info interactor for Android, typed with AlertPresenter as presenter and
 * VehicleInfoRouter as router, adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.vehicle

import app.alert.AlertPresenter
import app.vehicleinfo2.VehicleInfoRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.vehicleinfo.VehicleInfoInteractor as SharedVehicleInfoInteractor

class VehicleInfoInteractor(interactorMP: SharedVehicleInfoInteractor) :
  BaseInteractorForAndroid<SharedVehicleInfoInteractor, AlertPresenter, VehicleInfoRouter>(interactorMP)
