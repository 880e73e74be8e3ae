/*
 * Routes the modify-order sheet: BaseRouter gets the binding's root view with the interactor and
 * component, and the modal factory builds a modal bound to this router and the view provider.
 */
package app.modifyorder

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.ModifyOrderBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView
import core.base.BaseRouter

class ModifyOrderRouter(
    binding: ModifyOrderBinding,
    interactor: ModifyOrderInteractor,
    component: ModifyOrderBuilder.ModifyOrderComponent,
    modalFactory: ModalElemFactory,
    viewProvider:BaseViewProvider
) : BaseRouter<ModifyOrderView, ModifyOrderInteractor, ModifyOrderBuilder.ModifyOrderComponent>(binding.root, interactor, component) {
   /**
    * Created once during construction and exposed publicly.
    */
   val modal=modalFactory.create(this,viewProvider)
}
