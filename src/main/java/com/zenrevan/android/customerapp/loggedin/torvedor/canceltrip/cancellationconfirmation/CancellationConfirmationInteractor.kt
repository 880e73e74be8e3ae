/*
 * Android-side interactor for the cancellation confirmation sheet, adding no members: it wraps the
 * shared interactor in BaseInteractorForAndroid, typed with OrderCancelPrompt as presenter and
 * CancellationConfirmationRouter as router.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation

import app.canceltrip.CancellationConfirmationRouter
import app.fenlania.OrderCancelPrompt
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor as sharedCancellationConfirmationInteractor

class CancellationConfirmationInteractor(
  interactorMP: sharedCancellationConfirmationInteractor,
) : BaseInteractorForAndroid<
  sharedCancellationConfirmationInteractor,
  OrderCancelPrompt,
  CancellationConfirmationRouter,
  >(interactorMP)
