package com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip

import evdemex.EvdeMexTripScreen
import app.reschedule.di.EvdeMexTripRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side wrapper that hands the shared EvdeMexTripInteractor to the base class,
 * typed to EvdeMexTripScreen and EvdeMexTripRouter.
 */
class EvdeMexTripInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripInteractor, EvdeMexTripScreen, EvdeMexTripRouter>(
        interactorMP,
    )
