package paymentmode2

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor
import app.payment.paytm.PaytmPaymentRouter
import app.provider.DefaultNavigator as Navigator
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.ui.binding2.PaymentModeBinding2
import ralletor.RalleTorBuilder
import app.velletra.VelleTraBuilder
import app.paytm.DorreNoParams
import app.paytm.DorreNoListener
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import velletra.VelleTraParams
import velletra.VelleTraListener
import dorreno.DorreNoBuilder
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView

class PaymentModeRouter(
    binding: PaymentModeBinding2,
    interactor: PaymentModeInteractor,
    component: PaymentModeBuilder.PaymentModeComponent,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider,
    private val dorreNoBuilder: DorreNoBuilder,
    private val velleTraBuilder: VelleTraBuilder,
    private val ralleTorBuilder: RalleTorBuilder,
    ): BaseRouter<PaymentModeView, PaymentModeInteractor, PaymentModeBuilder.PaymentModeComponent>(
    binding.root,
    interactor,
    component
),
    PaytmPaymentRouter {

    /**
     * One navigator per router holds every child flow of this screen, using vertical slide
     * transitions.
     */
    val modalStack: Navigator = modalStackFactory.create(
        this,
        viewProvider,
        SlideTransition(
            navigationType = SlideTransition.NavigationType.VERTICAL
        )
    )

    /**
     * Closing the add-money alert goes through the interactor instead of popping the stack here.
     */
    override suspend fun detachRalleTor() {
        interactor.goBack()
    }

    override suspend fun goBack() {
        // The pop is converted against this interactor, and the returned subscription is not kept.
        modalStack.popElemAnimated().to(
            InteractorCompletableConverter(interactor)
        ).subscribe()
    }

    override suspend fun attachRalleTor(params: RalleTorParams, listener: AddMoneyListener) {
        // The add-money alert is pushed as a modal, while the other flows are pushed as animated
        // elements.
        modalStack.pushModal {
            ralleTorBuilder.build(it, params, listener)
        }.to(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun attachPaymentMethod(params: VelleTraParams, listener: VelleTraListener) {
        modalStack.pushElemAnimated {
            velleTraBuilder.build(it, params, listener)
        }.to(InteractorConverter(interactor)).subscribe()
    }

    /**
     * OTP and add-money both open the same Paytm flow. The params and listener are what
     * distinguish them.
     */
    override suspend fun attachLanlaTix(params: DorreNoParams, listener: DorreNoListener) {
        attachDorreNo(params, listener)
    }

    override suspend fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener) {
        attachDorreNo(params, listener)
    }

    suspend fun attachDorreNo(params: DorreNoParams, listener: DorreNoListener){
        modalStack.pushElemAnimated {
            dorreNoBuilder.build(it, params, listener)
        }.to(InteractorConverter(interactor)).subscribe()
    }
}
