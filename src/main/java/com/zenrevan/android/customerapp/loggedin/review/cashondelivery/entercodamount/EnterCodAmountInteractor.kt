/*
 * Wraps the shared enter-COD-amount interactor for Android by passing it to
 * BaseInteractorForAndroid, which is typed with AmountPrompt as the view contract and
 * EnterCodAmountRouter as the router; the class adds no logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount

import androidx.compose.runtime.internal.StabilityInferred
import cashondelivery.entercodamount.EnterCodAmountRouter
import amount.prompt.AmountPrompt
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor as EnterCodAmountInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class EnterCodAmountInteractor(
  interactorMP: EnterCodAmountInteractorMP,
) : BaseInteractorForAndroid<
  EnterCodAmountInteractorMP, AmountPrompt, EnterCodAmountRouter
  >(interactorMP = interactorMP)
