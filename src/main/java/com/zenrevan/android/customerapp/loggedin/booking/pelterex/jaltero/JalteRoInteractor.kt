package com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.jaltero.JalteRoInteractor as SharedJalteRoInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.loggedin.jaltero.JalteRoRouter
import app.milero.MellaLioEvents

/**
 * Android interactor wrapping the shared interactor, typed with the view events and the router.
 */
class JalteRoInteractor(interactorMP: SharedJalteRoInteractor) :
    BaseInteractorForAndroid<SharedJalteRoInteractor, MellaLioEvents, JalteRoRouter>(interactorMP)
