/*
 * Routes the bill details screen, attaching to the binding's root view and owning a modal router
 * created from the factory.
 */
package billdetails2

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.BillDetailsBinding
import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView
import core.base.BaseRouter

class BillDetailsRouter(
    binding: BillDetailsBinding,
    interactor: BillDetailsInteractor,
    component: BillDetailsBuilder.BillDetailsComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<BillDetailsView, BillDetailsInteractor, BillDetailsBuilder.BillDetailsComponent>(
        binding.root,
        interactor,
        component,
    ) {
    val modal: ModalRouter2

    init {
        // The factory receives this router, so the modal router is created only after the base
        // router is constructed.
        modal = modalFactory.create(this, viewProvider)
    }
}
