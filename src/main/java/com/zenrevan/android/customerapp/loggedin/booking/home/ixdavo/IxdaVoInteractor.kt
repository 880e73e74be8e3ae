package com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.porter.services.IxdaVoContract
import app.ixdavo.IxdaVoRouter

/**
 * Adds no behaviour of its own. It ties the shared IxdaVoInteractor to the
 * IxdaVoContract view and IxdaVoRouter.
 */
@StabilityInferred(parameters = 0)
class IxdaVoInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor
) : BaseInteractorForAndroid<
  `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor,
  IxdaVoContract,
  IxdaVoRouter,
  >(interactorMP)
