package app.rateorder

import android.view.ViewGroup
import app.billdetails.BillDetailsParams
import app.billdetails.PorterGoldCallbacks
import billdetails2.BillDetailsBuilder
import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroParams
import app.mimetro.MimeTroBuilder
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.rateorder2.PaymentDetailsListener
import app.resources.BaseViewProvider
import app.ui.binding2.RateOrderBinding
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderInteractor
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

/**
 * Child screens are shown as modals on screenStack. A detach call pops whichever screen is on top,
 * so the order of attach and detach calls must match.
 */
class RateOrderRouter(
    binding: RateOrderBinding,
    interactor: RateOrderInteractor,
    component: RateOrderBuilder.RateOrderBuilderComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val billDetailsBuilder: BillDetailsBuilder,
    private val mimeTroBuilder: MimeTroBuilder,
) : BaseRouter<RateOrderView, RateOrderInteractor, RateOrderBuilder.RateOrderBuilderComponent>(
    binding.root, interactor, component), PaymentDetailsListener {

    /**
     * The stack is built once per router with this router as its view router. Every child screen uses the same
     * vertical slide transition.
     */
    private val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    override suspend fun attachBillDetails(
        billDetailsParams: BillDetailsParams,
        billDetailsCallbacks: PorterGoldCallbacks
    ) {
        // The screen is built inside the lambda, so no builder runs until the stack
        // asks for it. await suspends the caller until the push completes.
        screenStack.pushModal {
            billDetailsBuilder.build(view as ViewGroup, billDetailsParams, billDetailsCallbacks).modal
        }.await()
    }

    override suspend fun attachMimeTro(
        mimeTroScreenParams: MimeTroParams,
        backPressListener: BackPressListener
    ) {
        screenStack.pushModal {
            mimeTroBuilder.build(view as ViewGroup, mimeTroScreenParams, backPressListener).modal
        }.await()
    }

    /**
     * This pops the topmost screen without checking which one it is. Call it only while bill
     * details is on top. isFromSystem = false marks the pop as coming from code rather than a
     * system back press.
     */
    override suspend fun detachBillDetails() {
        screenStack.handleBackPress(false).await()
    }

    /**
     * Like detachBillDetails, this pops whatever is on top, so the cash confirmation screen must
     * be topmost.
     */
    override suspend fun detachMimeTro() {
        screenStack.handleBackPress(false).await()
    }

    /**
     * This exposes the same stack instance.
     */
    val stack: ScreenStack
        get() = screenStack
}
