/*
 * Wraps the shared BelvoTecInteractor in the Android interactor base, typed by the
 * ConsentConfirmationEvents contract and BelvoTecV2Router; it adds no members of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2

import app.belvotec.di.BelvoTecV2Router
import app.mivovel.ConsentConfirmationEvents
import `in`.porter.customerapp.shared.loggedin.review.deliverynote.belvotec.BelvoTecInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class BelvoTecV2Interactor(
  interactorMP: BelvoTecInteractor
) : BaseInteractorForAndroid<BelvoTecInteractor, ConsentConfirmationEvents, BelvoTecV2Router>(interactorMP)
