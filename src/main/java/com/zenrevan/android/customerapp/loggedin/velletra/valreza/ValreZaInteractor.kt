package com.zenrevan.android.customerapp.loggedin.velletra.valreza

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import paytm.lowbalance.DismissibleGstinSheet
import app.mirira.ValreZaRouter

/**
 * Android-side wrapper that passes the shared interactor to the base, typed to
 * DismissibleGstinSheet and ValreZaRouter.
 */
class ValreZaInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.velletra.valreza.ValreZaInteractor
) :
  BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.velletra.valreza.ValreZaInteractor, DismissibleGstinSheet, ValreZaRouter>(
    interactorMP
  )
