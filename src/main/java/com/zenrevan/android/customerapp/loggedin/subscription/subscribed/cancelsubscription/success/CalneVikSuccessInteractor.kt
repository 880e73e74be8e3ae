package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success

import app.dialog.okay.ConfirmDialogListener
import app.subscriptioncancel2.CalneVikSuccessRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * The presenter type is ConfirmDialogListener, which CalneVikSuccessView
 * implements, so taps reach interactorMP through that interface.
 */
class CalneVikSuccessInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor)
    : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor, ConfirmDialogListener, CalneVikSuccessRouter>(interactorMP)
