/*
 * Wraps the shared multiplatform LansaLio interactor for Android by passing it to
 * BaseInteractorForAndroid, parameterized with DismissEvents and LansaLioRouter, and adds no
 * behavior of its own.
 */
package com.zenrevan.android.customerapp.lansalio

import app.dismissal2.DismissEvents
import bottomsheet.di.LansaLioRouter
import `in`.porter.customerapp.shared.lansalio.LansaLioInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LansaLioInteractor(interactorMP: InteractorMP) :
    BaseInteractorForAndroid<InteractorMP, DismissEvents, LansaLioRouter>(interactorMP = interactorMP)
