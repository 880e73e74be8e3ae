/*
 * Router for the cash-on-delivery screen; it only forwards the view, the wrapped interactor and
 * the component to BaseRouter and adds no behavior of its own.
 */
package cashondelivery2

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryView
import core.base.BaseRouter

class CashOnDeliveryRouter(
        view: CashOnDeliveryView,
        interactor: CashOnDeliveryInteractor,
        component: CashOnDeliveryBuilder.CashOnDeliveryComponent
) : BaseRouter<CashOnDeliveryView, CashOnDeliveryInteractor, CashOnDeliveryBuilder.CashOnDeliveryComponent>(
        view,
        interactor,
        component
)
