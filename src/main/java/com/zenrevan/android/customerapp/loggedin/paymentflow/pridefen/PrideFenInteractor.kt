/*
 * Android-side interactor for the PrideFen payment screen: it adds nothing of its own and only
 * ties the shared interactor to PaymentScreenEvents and PrideFenRouter.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen

import payment.events2.PaymentScreenEvents
import obverex.PrideFenRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class PrideFenInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenInteractor, PaymentScreenEvents,PrideFenRouter>(interactorMP) {
}
