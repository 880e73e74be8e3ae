/*
 * Wraps the shared IxbeVel interactor in BaseInteractorForAndroid, typing it to IxbeVelPresenter
 * and IxbeVelRouter, and adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel

import tripdetailsui.IxbeVelPresenter
import app.ixbevel.IxbeVelRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class IxbeVelInteractor(
    interactorMP: InteractorMP
) : BaseInteractorForAndroid<InteractorMP,
    IxbeVelPresenter,
    IxbeVelRouter>(interactorMP) {
}
