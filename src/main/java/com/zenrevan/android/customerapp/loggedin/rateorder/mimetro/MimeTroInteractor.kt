package com.zenrevan.android.customerapp.loggedin.rateorder.mimetro

import app.cashpayment2.PaymentModeView2
import app.mimetro.MimeTroRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android shell around the shared interactor, bound to PaymentModeView2 and
 * MimeTroRouter; this class adds no behaviour of its own.
 */
class MimeTroInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.rateorder.mimetro.MimeTroInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.rateorder.mimetro.MimeTroInteractor, PaymentModeView2, MimeTroRouter>(
    interactorMP = interactorMP
)
