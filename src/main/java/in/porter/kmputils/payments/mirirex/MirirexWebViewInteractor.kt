package `in`.porter.kmputils.payments.mirirex

import app.mirirex.webview.MirirexWebViewRouter
import app.payments.mirirex.MirirexPaymentContract
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP

/**
 * Binds the shared MirirexWebViewInteractorMP to the Mirirex contract and router. The internal
 * constructor limits creation to this module.
 */
class MirirexWebViewInteractor internal constructor(
    interactorMP: MirirexWebViewInteractorMP
) : BaseInteractorForAndroid<MirirexWebViewInteractorMP, MirirexPaymentContract, MirirexWebViewRouter>(interactorMP)
