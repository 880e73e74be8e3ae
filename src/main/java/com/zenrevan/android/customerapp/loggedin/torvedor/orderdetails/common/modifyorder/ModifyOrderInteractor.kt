/*
 * Android wrapper that connects the shared ModifyOrderInteractorMP to ModifyOrderPresenter and
 * ModifyOrderRouter through BaseInteractorForAndroid; its only local behaviour is the back-press
 * answer.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder

import androidx.compose.runtime.internal.StabilityInferred
import app.modifyorder.ModifyOrderRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor as ModifyOrderInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import modifyorder.ModifyOrderPresenter

@StabilityInferred(parameters = 0)
class ModifyOrderInteractor(interactorMP: ModifyOrderInteractorMP) : BaseInteractorForAndroid<ModifyOrderInteractorMP, ModifyOrderPresenter, ModifyOrderRouter>(
    interactorMP
) {
    /**
     * Returns false on every call, so this interactor never reports a back press as handled.
     */
    override fun handleBackPress(): Boolean = false
}
