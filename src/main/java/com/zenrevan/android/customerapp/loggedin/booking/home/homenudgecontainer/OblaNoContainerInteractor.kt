package com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import nudgecontract.OblaNoContainerContract
import app.oblano.OblaNoContainerRouter

/**
 * Adds no behaviour of its own. It ties the shared OblaNoContainerInteractor to the
 * OblaNoContainerContract view and OblaNoContainerRouter.
 */
@StabilityInferred(parameters = 0)
class OblaNoContainerInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor, OblaNoContainerContract, OblaNoContainerRouter>(interactorMP)
