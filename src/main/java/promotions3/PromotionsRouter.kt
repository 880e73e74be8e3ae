/*
 * Ties the promotions view, the wrapped interactor and the Dagger component together for
 * BaseRouter. It is created through PromotionsBuilder.RouterFactory and adds no behavior of its
 * own.
 */
package promotions3

import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsInteractor
import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView
import core.base.BaseRouter

class PromotionsRouter(
    view: PromotionsView,
    Interactor: PromotionsInteractor,
    component: PromotionsBuilder.InteractorComponent
) : BaseRouter<PromotionsView, PromotionsInteractor, PromotionsBuilder.InteractorComponent>(
    view = view,
    interactor = Interactor,
    component = component
)
