package com.zenrevan.android.customerapp.loggedin.review.mirarex

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.mirarex.MiraRexRouter
import app.redeem.RedeemEvents

/**
 * Wrapper class for MiraRex Flow
 */
class MiraRexInteractor (
  interactorMP: `in`.porter.customerapp.shared.loggedin.review.mirarex.MiraRexInteractor
) : BaseInteractorForAndroid<
  `in`.porter.customerapp.shared.loggedin.review.mirarex.MiraRexInteractor,
  RedeemEvents,
  MiraRexRouter
  >(interactorMP)
