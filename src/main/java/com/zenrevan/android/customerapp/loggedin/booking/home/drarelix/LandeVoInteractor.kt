package com.zenrevan.android.customerapp.loggedin.booking.home.drarelix

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.cancellation.feedback.DrareLixInteractions as CancellationFeedbackContract
import app.feedback4.LandeVoRouter

/**
 * Adds no behaviour of its own. It ties the shared interactor of the same name to the
 * CancellationFeedbackContract view and LandeVoRouter.
 */
@StabilityInferred(parameters = 0)
class LandeVoInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.booking.home.drarelix.LandeVoInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.home.drarelix.LandeVoInteractor, CancellationFeedbackContract, LandeVoRouter>(interactorMP)
