/*
 * Adapts the shared SpecialHandlingPopuptInteractor to Android through BaseInteractorForAndroid,
 * typed with PromptInteractions as its view and SpecialHandlingRouter as its router, and adds no
 * logic of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling

import app.specialhandling2.PromptInteractions
import app.specialhandling3.SpecialHandlingRouter
import `in`.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class SpecialHandlingPopupInteractor(
  interactorMP: SpecialHandlingPopuptInteractor
) : BaseInteractorForAndroid<SpecialHandlingPopuptInteractor, PromptInteractions, SpecialHandlingRouter>(interactorMP)
