/*
 * Router for the complete-address screen that receives the view binding and hands its root view to
 * BaseRouter together with the interactor and the component. While it is constructed, it also
 * creates a modal router from the factory, using itself and the screen's analytics view provider.
 */
package completeaddress

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.CompleteAddressBinding2
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView
import core.base.BaseRouter

class CompleteAddressRouter(
        binding: CompleteAddressBinding2,
        interactor: CompleteAddressInteractor,
        component: CompleteAddressBuilder.CompleteAddressComponent,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider

) : BaseRouter<CompleteAddressView, CompleteAddressInteractor, CompleteAddressBuilder.CompleteAddressComponent>(
        binding.root, interactor, component
) {
    /**
     * Created in the constructor with this router as owner; it is public so that callers can open
     * modals through this router.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
