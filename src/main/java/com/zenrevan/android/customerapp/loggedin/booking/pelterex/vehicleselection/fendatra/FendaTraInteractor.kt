package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor as FendaTraInteractorMP
import fendatra.FendaTraRouter
import vehicledetails.Presenter

/**
 * Android-side wrapper that delegates to the shared multiplatform interactor, typing it with this
 * screen's Presenter and FendaTraRouter.
 */
@StabilityInferred(parameters = 0)
public class FendaTraInteractor(
    interactorMP: FendaTraInteractorMP,
) : BaseInteractorForAndroid<FendaTraInteractorMP, Presenter, FendaTraRouter>(interactorMP)
