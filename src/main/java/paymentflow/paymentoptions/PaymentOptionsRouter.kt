/*
 * Router for the payment options screen. It passes view, interactor and component to BaseRouter
 * and builds its screen object once, at construction, from the screen factory and view provider,
 * passing itself in.
 */
package paymentflow.paymentoptions

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView
import core.base.BaseRouter

class PaymentOptionsRouter(
    view: PaymentOptionsView,
    interactor: PaymentOptionsInteractor,
    component: PaymentOptionsBuilder.PaymentOptionsComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<PaymentOptionsView, PaymentOptionsInteractor, PaymentOptionsBuilder.PaymentOptionsComponent>(
    view,
    interactor,
    component
) {
    val screen = screenFactory.create(this, viewProvider)
}
