/*
 * Adapts the shared unserviceable-region interactor for Android by passing it to
 * BaseInteractorForAndroid, typed with UnserviceablePresenter and UnserviceableRouter.
 */
package com.zenrevan.android.customerapp.loggedin.booking.unserviceable

import `in`.UnserviceableRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import unserviceableui.UnserviceablePresenter

class UnserviceableInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.booking.unserviceable.UnserviceableInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.unserviceable.UnserviceableInteractor, UnserviceablePresenter, UnserviceableRouter>(interactorMP)
