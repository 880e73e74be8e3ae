/*
 * Binds the shared RalroRenFlowInteractorMP to RalroRenFlowPresenter and RalroRenFlowRouter
 * through BaseInteractorForAndroid, adding only a back-press override on the Android side.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import androidx.compose.runtime.internal.StabilityInferred
import courier.orderdetails.screen.RalroRenFlowPresenter
import ralroren.RalroRenFlowRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor as RalroRenFlowInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side interactor for the courier order details flow; the behaviour lives in the shared
 * RalroRenFlowInteractorMP.
 */
@StabilityInferred(parameters = 0)
class RalroRenFlowInteractor(
    interactorMP: RalroRenFlowInteractorMP
) :
    BaseInteractorForAndroid<RalroRenFlowInteractorMP, RalroRenFlowPresenter, RalroRenFlowRouter>(
        interactorMP
    ) {

    /**
     * Returns false on every call, so this flow interactor never reports a back press as consumed.
     */
    override fun handleBackPress(): Boolean = false
}
