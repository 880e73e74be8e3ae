/*
 * Router for the rental-empty screen that only hands view, interactor and component to BaseRouter;
 * RentalEmptyRouterBuilder.router creates it.
 */
package app.review.rental

import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyView
import core.base.BaseRouter

class RentalEmptyRouter(
    view: RentalEmptyView,
    interactor: RentalEmptyInteractor,
    component: RentalEmptyBuilder.RentalEmptyComponent
) : BaseRouter<RentalEmptyView, RentalEmptyInteractor, RentalEmptyBuilder.RentalEmptyComponent>(view, interactor, component)
