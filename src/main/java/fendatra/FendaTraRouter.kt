/*
 * Router for the screen built by FendaTraBuilder: it holds the view, wrapped interactor and
 * component through BaseRouter and implements FendaTraRouting.
 */
package fendatra

import app.dismiss2.FendaTraRouting
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView
import core.base.BaseRouter

class FendaTraRouter(
    view: FendaTraView,
    interactor: FendaTraInteractor,
    component: FendaTraBuilder.FendaTraComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<FendaTraView, FendaTraInteractor, FendaTraBuilder.FendaTraComponent>(
    view,
    interactor,
    component
), FendaTraRouting {

    /**
     * Created once while the router is constructed, from this router and the view provider
     * supplied by the module.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

}
