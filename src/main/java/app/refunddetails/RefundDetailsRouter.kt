/*
 * Routes the refund-details screen. BaseRouter gets the binding's root view, the interactor and
 * the component, and a modal router is made from the factory and the analytics view provider.
 */
package app.refunddetails

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import core.base.BaseRouter
import app.ui.binding2.RefundDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView

class RefundDetailsRouter(binding: RefundDetailsBinding,
                          interactor: RefundDetailsInteractor,
                          component: RefundDetailsBuilder.RefundDetailsComponent,
                          modalFactory: ModalElemFactory,
                          viewProvider: BaseViewProvider)
    : BaseRouter<RefundDetailsView, RefundDetailsInteractor, RefundDetailsBuilder.RefundDetailsComponent>(binding.root, interactor, component) {

    /**
     * The modal router is made when this router is constructed, and the factory receives this
     * router before its constructor has finished.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

}
