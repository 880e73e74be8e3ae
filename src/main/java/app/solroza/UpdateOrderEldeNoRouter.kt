/*
 * Router for the bottom sheet. It hands the binding's root view, the interactor and the component
 * to BaseRouter, and creates its modal from the factory as it is constructed.
 */
package app.solroza

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.UpdateOrderEldeNoBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView
import core.base.BaseRouter

class UpdateOrderEldeNoRouter(
    binding: UpdateOrderEldeNoBinding,
    interactor: UpdateOrderEldeNoInteractor,
    component: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent,
    viewProvider: BaseViewProvider,
    modalFactory: ModalElemFactory,
) : BaseRouter<UpdateOrderEldeNoView,
    UpdateOrderEldeNoInteractor,
    UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent>(binding.root, interactor, component) {

    /**
     * Initialised as a property, so the modal exists as soon as the router does. Passing this
     * gives the factory the router along with the view provider.
     */
    val modal = modalFactory.create(this, viewProvider)
}
