/*
 * Wraps the shared cash-on-delivery interactor for Android by passing it to
 * BaseInteractorForAndroid, which is typed with AmountEditEvents as the view contract and
 * CashOnDeliveryRouter as the router; the class adds no logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery

import androidx.compose.runtime.internal.StabilityInferred
import cashondelivery2.CashOnDeliveryRouter
import app.amount2.AmountEditEvents
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.CashOnDeliveryInteractor as CashOnDeliveryInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class CashOnDeliveryInteractor(
  interactorMP: CashOnDeliveryInteractorMP,
) : BaseInteractorForAndroid<CashOnDeliveryInteractorMP, AmountEditEvents, CashOnDeliveryRouter>(
  interactorMP = interactorMP,
)
