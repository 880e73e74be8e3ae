/*
 * Router for the delivery time screen that hands view, interactor and component to BaseRouter and
 * keeps a RouterScreen built from itself and the view provider.
 */
package deliverytime

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView
import core.base.BaseRouter

class DeliveryTimeRouter(
    view: DeliveryTimeView,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    interactor: DeliveryTimeInteractor,
    component: DeliveryTimeBuilder.DeliveryTimeComponent
) : BaseRouter<DeliveryTimeView, DeliveryTimeInteractor, DeliveryTimeBuilder.DeliveryTimeComponent>(view, interactor, component) {
    /**
     * Runs after BaseRouter is constructed, so the factory receives a router whose base fields are
     * already set.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
