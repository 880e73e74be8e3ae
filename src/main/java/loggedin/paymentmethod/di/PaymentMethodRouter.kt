/*
 * Router of the payment method screen. It hands the view, interactor and component to BaseRouter
 * and creates its screen from the factory and view provider.
 */
package loggedin.paymentmethod.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodInteractor
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView
import core.base.BaseRouter
import loggedin.paymentmethod.di.PaymentMethodBuilder.PaymentMethodComponent

public class PaymentMethodRouter(
    view: PaymentMethodView,
    interactor: PaymentMethodInteractor,
    component: PaymentMethodComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<PaymentMethodView, PaymentMethodInteractor, PaymentMethodComponent>(view, interactor, component) {

    /**
     * create receives this router while it is still being built. The base class is already
     * initialized by then, and this is the only property set here.
     */
    public val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
