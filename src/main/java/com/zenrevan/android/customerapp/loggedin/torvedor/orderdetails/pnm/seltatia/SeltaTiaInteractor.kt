/*
 * Wraps a shared multiplatform interactor for Android, with PopupListener as its view contract and
 * SeltaTiaRouter as its router. It declines every back press.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia

import app.dordaren.SeltaTiaRouter
import app.session2.PopupListener
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor as SeltaTiaInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class SeltaTiaInteractor(interactorMP: SeltaTiaInteractorMP) :
    BaseInteractorForAndroid<SeltaTiaInteractorMP, PopupListener, SeltaTiaRouter>(interactorMP) {

    /**
     * Always false, so this interactor never consumes a back press.
     */
    override fun handleBackPress(): Boolean = false
}
