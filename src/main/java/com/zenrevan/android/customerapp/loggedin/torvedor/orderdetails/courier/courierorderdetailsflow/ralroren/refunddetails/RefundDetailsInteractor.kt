/*
 * Android wrapper that connects the shared RefundDetailsInteractorMP to RefundDetailsPresenter and
 * RefundDetailsRouter through BaseInteractorForAndroid, overriding only the back-press answer.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails

import androidx.compose.runtime.internal.StabilityInferred
import app.refunddetails.RefundDetailsRouter
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor as RefundDetailsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import refunds.RefundDetailsPresenter

@StabilityInferred(parameters = 0)
class RefundDetailsInteractor(
    interactorMP: RefundDetailsInteractorMP
) :
    BaseInteractorForAndroid<RefundDetailsInteractorMP, RefundDetailsPresenter, RefundDetailsRouter>(
        interactorMP
    ) {

    /**
     * Returns false on every call, so this interactor never reports a back press as consumed.
     */
    override fun handleBackPress(): Boolean = false
}
