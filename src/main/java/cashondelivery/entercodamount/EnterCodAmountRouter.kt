/*
 * Router for the enter-COD-amount screen. It passes the view, interactor and component to
 * BaseRouter and makes one modal router while it is constructed.
 */
package cashondelivery.entercodamount

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.entercodamount.EnterCodAmountView
import core.base.BaseRouter

class EnterCodAmountRouter(
    view: EnterCodAmountView,
    interactor: EnterCodAmountInteractor,
    component: EnterCodAmountBuilder.EnterCodAmountComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<EnterCodAmountView, EnterCodAmountInteractor, EnterCodAmountBuilder.EnterCodAmountComponent>(
    view,
    interactor,
    component,
) {
    /**
     * Built once per router from this router and the screen's view provider, so modals opened
     * through it use that provider.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
