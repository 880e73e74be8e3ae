/*
 * Wraps the shared-module interactor for Android by passing it to BaseInteractorForAndroid, typed
 * with LocationSelectionListener, which BriveTorView implements, and BriveTorRouter.
 */
package com.zenrevan.android.customerapp.loggedin.brivetor

import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor as BriveTorInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.locations.LocationSelectionListener
import brivetor.BriveTorRouter

class BriveTorInteractor(
    interactorMP: BriveTorInteractorMP
) : BaseInteractorForAndroid<BriveTorInteractorMP, LocationSelectionListener, BriveTorRouter>(
    interactorMP = interactorMP
)
