/*
 * Adapts the shared multiplatform home interactor for Android by wrapping it in the Android base
 * interactor, adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home

import androidx.compose.runtime.internal.StabilityInferred
import app.home.HomeEvents
import home.HomeRouter
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractor as HomeInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * The constructor argument goes straight to the base class, which is typed here with HomeEvents
 * and HomeRouter.
 */
@StabilityInferred(parameters = 0)
class HomeInteractor(
    interactorMP: HomeInteractorMP
) : BaseInteractorForAndroid<HomeInteractorMP, HomeEvents, HomeRouter>(interactorMP)
