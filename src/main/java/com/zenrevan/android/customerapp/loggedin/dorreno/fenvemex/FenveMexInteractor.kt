package com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.paytm4.PaytmView
import app.fenvemex.FenveMexRouter

/**
 * Android-side wrapper that binds the shared interactor to the PaytmView and FenveMexRouter types.
 */
class FenveMexInteractor(
    interactorMP : `in`.porter.customerapp.shared.loggedin.dorreno.fenvemex.FenveMexInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.dorreno.fenvemex.FenveMexInteractor, PaytmView, FenveMexRouter>(
    interactorMP = interactorMP
)
