/*
 * Binds the shared RalroRenInteractorMP to RalroRenRouter and to RefundDetailsView2, which is
 * imported under the alias RalroRenPresenter, through BaseInteractorForAndroid.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren

import androidx.compose.runtime.internal.StabilityInferred
import app.ralroren.RalroRenRouter
import app.refunddetails2.RefundDetailsView2 as RalroRenPresenter
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor as RalroRenInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android-side interactor for courier order details; the behaviour lives in the shared
 * RalroRenInteractorMP.
 */
@StabilityInferred(parameters = 0)
class RalroRenInteractor(
    interactorMP: RalroRenInteractorMP
) :
    BaseInteractorForAndroid<RalroRenInteractorMP, RalroRenPresenter, RalroRenRouter>(
        interactorMP
    ) {

    /**
     * Returns false on every call, so this interactor never reports a back press as consumed.
     */
    override fun handleBackPress(): Boolean = false
}
