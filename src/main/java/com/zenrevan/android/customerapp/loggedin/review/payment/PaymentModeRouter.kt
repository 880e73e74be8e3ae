/*
 * Pushes child screens onto a vertical slide navigator and pops them again. The children are an
 * add-money modal, a payment-method picker and Paytm flows, each built from an injected builder
 * with caller-supplied params and listener. Navigation results are passed through converters bound
 * to the interactor and subscribed on the spot, so callers fire and forget. The one exception,
 * simulateBackPress, returns its Completable instead.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.velletra.VelleTraBuilder
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.provider.DefaultNavigator
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.rx.callable.asComputationCompletable
import app.ui.binding2.PaymentModeBinding
import core.base.BaseRouter
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import velletra.VelleTraParams
import velletra.VelleTraListener
import dorreno.DorreNoBuilder
import ralletor.RalleTorBuilder

class PaymentModeRouter(
    binding: PaymentModeBinding,
    interactor: PaymentModeInteractor,
    component: PaymentModeBuilder.PaymentModeSubcomponent,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider,
    private val dorreNoBuilder: DorreNoBuilder,
    private val velleTraBuilder: VelleTraBuilder,
    private val ralleTorBuilder: RalleTorBuilder
) : BaseRouter<PaymentModeView, PaymentModeInteractor, PaymentModeBuilder.PaymentModeSubcomponent>(
    binding.root,
    interactor,
    component
) {
    /**
     * use this to handle navigation specific to this RIB
     */

    private val modalStack =
        modalStackFactory.create(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    /**
     * Only this child uses pushModal and takes the builder's modal. The other attach methods use
     * pushElemAnimated with the child's stack.
     */
    fun attachRalleTor(params: RalleTorParams, listener: AddMoneyListener) {
        modalStack.pushModal {
            ralleTorBuilder.build(it, params, listener).modal
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    fun attachPaymentMethod(params: VelleTraParams, listener: VelleTraListener) {
        modalStack.pushElemAnimated {
            velleTraBuilder.build(it, params, listener).stack
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener) {
        modalStack.pushElemAnimated {
            dorreNoBuilder.build(it, params, listener).stack
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    /**
     * This has the same body as attachPaytmAddMoney. Only the DorreNoParams and listener given
     * by the caller differ.
     */
    fun attachLanlaTix(
        params: DorreNoParams,
        listener: DorreNoListener
    ) {
        modalStack.pushElemAnimated {
            dorreNoBuilder.build(it, params, listener).stack
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    /**
     * Returns the same navigator instance the attach and back methods use, so outside pushes or
     * pops share its stack.
     */
    fun getModalStack(): DefaultNavigator = modalStack

    /**
     * Pops the top element with animation. Like the attach methods, it subscribes immediately and
     * returns nothing.
     */
    fun goBack() {
        modalStack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
    }
    /**
     * Any value from handleBackPress(false) is discarded. Nothing runs until the caller subscribes
     * to the returned Completable.
     */
    fun simulateBackPress() =
        modalStack.handleBackPress(false).ignoreElement().asComputationCompletable()
}
