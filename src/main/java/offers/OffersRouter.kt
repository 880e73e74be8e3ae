/*
 * Router for the offers screen that only hands its view, interactor and component to BaseRouter
 * and adds no routing of its own.
 */
package offers

import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersInteractor
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView
import core.base.BaseRouter
import offers.OffersRouterBuilder.OffersBuilderComponent

class OffersRouter(
    view: OffersView,
    interactor: OffersInteractor,
    component: OffersBuilderComponent
) : BaseRouter<OffersView, OffersInteractor, OffersBuilderComponent>(view, interactor, component)
