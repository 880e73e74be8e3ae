/*
 * Wraps a shared multiplatform interactor for Android, typed with FeedbackInteractor as its view
 * contract and PribeFenRouter as its router. Its one override declines the back press.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen

import app.feedback2.FeedbackInteractor
import app.mibelor.PribeFenRouter
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor as PribeFenInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class PribeFenInteractor(interactorMP: PribeFenInteractorMP) :
    BaseInteractorForAndroid<PribeFenInteractorMP, FeedbackInteractor, PribeFenRouter>(interactorMP) {

    /**
     * Returns false without doing anything, so this interactor never claims a back press.
     */
    override fun handleBackPress(): Boolean {
        return false
    }
}
