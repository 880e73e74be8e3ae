/*
 * Routes the truck service screen: it passes view, interactor and component to BaseRouter and
 * builds a screen wrapper with itself as view router.
 */
package app.renmelor

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView
import core.base.BaseRouter

class TruckServiceRouter(
    view: TruckServiceView,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    interactor: TruckServiceInteractor,
    component: TruckServiceBuilder.Component
) : BaseRouter<TruckServiceView, TruckServiceInteractor, TruckServiceBuilder.Component>(
    view, interactor, component
) {

    /**
     * Initialized once per router, after BaseRouter's constructor has run.
     */
    val screen = screenFactory.create(
        viewRouter = this,
        viewProvider = viewProvider,
    )
}
