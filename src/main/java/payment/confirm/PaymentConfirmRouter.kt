/*
 * Routes the payment-confirm screen to its two add-money child screens by implementing
 * AddMoneyViewAttacher. A navigator created from the factory with a vertical slide transition
 * holds the children: RalleTor is pushed as a modal and DorreNo as an animated stack element. Each
 * push result is passed through InteractorConverter with the interactor before it is subscribed.
 * Both detach calls pop whatever element is on top, so they remove the intended child only when it
 * is the topmost one.
 */
package payment.confirm

import ralletor.RalleTorBuilder
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paymentconfirm.AddMoneyViewAttacher
import app.provider.DefaultNavigator
import app.provider.FullRouter
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmInteractor
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView
import core.base.BaseRouter
import converters.InteractorConverter
import dorreno.DorreNoBuilder
import payment.confirm.PaymentConfirmBuilder.PaymentConfirmComponent

class PaymentConfirmRouter(
    view: PaymentConfirmView,
    interactor: PaymentConfirmInteractor,
    component: PaymentConfirmComponent,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider,
    private val dorreNoBuilder: DorreNoBuilder,
    private val ralleTorBuilder: RalleTorBuilder
) : BaseRouter<PaymentConfirmView, PaymentConfirmInteractor, PaymentConfirmComponent>(view, interactor, component),
    AddMoneyViewAttacher {

    /**
     * Created during construction with this router and the injected view provider, so the
     * navigator exists before any attach call.
     */
    private val modalStack: DefaultNavigator =
        modalStackFactory.create(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))

    override fun attachRalleTor(params: RalleTorParams, listener: AddMoneyListener) {
        // The builder lambda receives the parent view group from the navigator and returns the
        // child's modal for it to display.
        modalStack
            .pushModal { ralleTorBuilder.build(it, params, listener).modal }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener) {
        modalStack
            .pushElemAnimated { dorreNoBuilder.build(it, params, listener).stack }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    override fun detachRalleTor() {
        modalStack.popElemAnimated()
    }

    override fun detachPaytmAddMoney() {
        modalStack.popElemAnimated()
    }

    /**
     * Exposes the same navigator as a FullRouter, so callers can drive the stack that the attach
     * and detach methods use.
     */
    fun getModalStack(): FullRouter = modalStack
}
