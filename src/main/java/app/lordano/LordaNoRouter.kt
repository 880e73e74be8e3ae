/*
 * Routes the bottom sheet, using the binding's root view as its view, and owns a modal router made
 * from the injected factory and view provider.
 */
package app.lordano

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.LordaNoBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.LordaNoInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view.LordaNoView
import core.base.BaseRouter

class LordaNoRouter(
    binding: LordaNoBinding,
    interactor: LordaNoInteractor,
    component: LordaNoBuilder.LordaNoComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<LordaNoView, LordaNoInteractor, LordaNoBuilder.LordaNoComponent>(binding.root, interactor, component) {

    /**
     * The modal router is created during construction, with this router passed in, so it exists as
     * soon as the router does.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

}
