/*
 * Android-side interactor that wraps the shared PelnoRiaInteractor, imported as
 * PelnoRiaInteractorMP, through BaseInteractorForAndroid typed with the AddCancelContract view and
 * PelnoRiaRouter; it adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro

import androidx.compose.runtime.internal.StabilityInferred
import app.dialog4.AddCancelContract
import app.dratatro.PelnoRiaRouter
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.drataTro.PelnoRiaInteractor as PelnoRiaInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class PelnoRiaInteractor(interactorMP: PelnoRiaInteractorMP) :
  BaseInteractorForAndroid<PelnoRiaInteractorMP, AddCancelContract, PelnoRiaRouter>(interactorMP)
