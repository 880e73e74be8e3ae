/*
 * Wraps the shared cancel order interactor in BaseInteractorForAndroid, typing it to the
 * SupportChatEvents view and CancelOrderRouter.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder

import app.cancelorder.di.CancelOrderRouter
import app.cancellation.SupportChatEvents
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class CancelOrderInteractor(
    interactorMP: InteractorMP
) : BaseInteractorForAndroid<
    InteractorMP,
    SupportChatEvents,
    CancelOrderRouter
    >(interactorMP) {
    // Returns false for every back press, whatever the sheet is showing.
    override fun handleBackPress(): Boolean {
        return false
    }
}
