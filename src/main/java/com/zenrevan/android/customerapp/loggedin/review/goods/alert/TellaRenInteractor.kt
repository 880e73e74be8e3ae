package com.zenrevan.android.customerapp.loggedin.review.goods.alert

import androidx.compose.runtime.internal.StabilityInferred
import app.goods.alert.QuantityPromptView
import app.tellaren.TellaRenRouter
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.TellaRenInteractor as TellaRenInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side wrapper that binds the shared goods alert interactor to QuantityPromptView and
 * TellaRenRouter.
 */
@StabilityInferred(parameters = 0)
class TellaRenInteractor(
  interactorMP: TellaRenInteractorMP
) : BaseInteractorForAndroid<TellaRenInteractorMP, QuantityPromptView, TellaRenRouter>(interactorMP)
