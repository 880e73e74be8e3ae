/*
 * Router for the courier order details screen. It hands binding.root to BaseRouter as its view.
 * While it is being constructed, it creates its screen through the element wrapper factory from
 * itself and the view provider.
 */
package app.ralroren

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView
import app.ui.binding2.RalroRenBinding
import app.resources.BaseViewProvider
import core.base.BaseRouter
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen

class RalroRenRouter(
    binding: RalroRenBinding,
    interactor: RalroRenInteractor,
    component: RalroRenBuilder.RalroRenComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) :
    BaseRouter<RalroRenView, RalroRenInteractor, RalroRenBuilder.RalroRenComponent>(
        binding.root, interactor, component
    ) {

    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
