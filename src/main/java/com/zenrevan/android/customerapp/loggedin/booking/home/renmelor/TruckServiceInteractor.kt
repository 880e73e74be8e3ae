/*
 * Adapts the shared truck-service business logic to Android by passing it to
 * BaseInteractorForAndroid, with RideTypeEvents as the view contract and TruckServiceRouter as the
 * router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.renmelor

import app.ridetype.RideTypeEvents
import app.renmelor.TruckServiceRouter
import `in`.porter.customerapp.shared.loggedin.booking.home.renmelor.TruckServiceInteractor as TruckServiceBusinessLogic
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class TruckServiceInteractor(interactorMP: TruckServiceBusinessLogic) :
	BaseInteractorForAndroid<TruckServiceBusinessLogic, RideTypeEvents, TruckServiceRouter>(interactorMP)
