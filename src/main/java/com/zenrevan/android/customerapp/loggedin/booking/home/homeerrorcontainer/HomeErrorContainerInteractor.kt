/*
 * Plugs the shared HomeErrorContainerInteractor into the Android base class, using
 * HomeErrorContainerContract as the view and HomeErrorContainerRouter as the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import errorcontract.HomeErrorContainerContract
import app.homeerror.HomeErrorContainerRouter

/**
 * The fully qualified type tells the shared interactor apart from this class, which has the same
 * simple name.
 */
@StabilityInferred(parameters = 0)
class HomeErrorContainerInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor, HomeErrorContainerContract, HomeErrorContainerRouter>(interactorMP)
