package app.velletra

import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.valreza.AddMoneyListener
import app.valreza.ValreZaParams
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.mirira.ValreZaBuilder
import app.ui.res.newMutableStateFlow
import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor
import core.base.BaseRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import loggedin.paymentmethod.di.PaymentMethodBuilder
import velletra.VelleTraContract
import dorreno.DorreNoBuilder

@StabilityInferred(parameters = 0)
class VelleTraRouter(
    view: FrameLayout,
    interactor: VelleTraInteractor,
    component: VelleTraBuilder.VelleTraComponent,
    stackFactory: StackFactory,
    private val paymentMethodBuilder: PaymentMethodBuilder,
    private val dorreNoBuilder: DorreNoBuilder,
    private val valreZaBuilder: ValreZaBuilder
) : BaseRouter<FrameLayout, VelleTraInteractor, VelleTraBuilder.VelleTraComponent>(
    view,
    interactor,
    component
),
    VelleTraContract {
    /**
     * One stack per router. Every screen of this flow is pushed onto it with a vertical slide.
     */
    val stack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    // Set while the add-money screen is pushed, so detaching waits for the push to finish
    private val loading: MutableStateFlow<Boolean> = newMutableStateFlow(false)
    override suspend fun attachPaymentMethod(params: PaymentMethodParams, listener: PaymentListener) {
        // await suspends the caller until the stack reports that the push has finished.
        stack.pushElemAnimated {
            paymentMethodBuilder.build(
                it,
                params = params,
                listener = listener
            )
        }.await()
    }

    override suspend fun detachPaymentMethod() {
        // Goes through the interactor's back handling instead of popping the stack directly.
        removeScreen()
    }

    override suspend fun attachLanlaTix(params: DorreNoParams, listener: DorreNoListener) {
        stack.pushElemAnimated {
            dorreNoBuilder.build(
                it,
                params = params,
                listener = listener
            )
        }.await()
    }

    override suspend fun detachDorreNo() {
        // Pops whatever is on top, so this also removes the add-money screen pushed by
        // attachPaytmAddMoney.
        stack.popElemAnimated().await()
    }

    override suspend fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener) {
        // Cleared first, so a detach that arrives during this push keeps waiting until the push is
        // done.
        loading.tryEmit(false)
        stack.pushElemAnimated {
            dorreNoBuilder.build(
                it,
                params = params,
                listener = listener
            )
        }.await()
        // Only from here on can a waiting detachPaytmAddMoney pop the screen.
        loading.tryEmit(true)
    }

    override suspend fun detachPaytmAddMoney() {
        // Suspends until an add-money push has finished. If none is in progress, it waits for the
        // next one.
        loading.first { it }
        detachDorreNo()
        // Reset so that a later detach waits for the next add-money push.
        loading.tryEmit(false)
    }

    override suspend fun attachValreZa(params: ValreZaParams, listener: AddMoneyListener) {
        // Shown as a modal over the current screen, not as a slid-in stack element.
        stack.pushModal {
            valreZaBuilder.build(
                it,
                params = params,
                listener = listener
            )
        }.await()
    }

    override suspend fun detachValreZa() {
        removeScreen()
    }

    fun removeScreen() {
        interactor.doBackPress()
    }
}
