/*
 * Routes the cancel-order screen: passes the binding's root view, the interactor and the component
 * to BaseRouter, and creates one modal router for itself from the factory and view provider.
 */
package app.cancelorder.di

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.CancelOrderBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView
import core.base.BaseRouter

class CancelOrderRouter(
    binding: CancelOrderBinding,
    interactor: CancelOrderInteractor,
    component: CancelOrderBuilder.CancelOrderComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<CancelOrderView, CancelOrderInteractor, CancelOrderBuilder.CancelOrderComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
) {
    /**
     * This initializer runs after the BaseRouter constructor, so the factory receives a router
     * whose view, interactor and component are already set.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

}
