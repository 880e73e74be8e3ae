package app.tellaren

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.TellaRenBinding
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenInteractor
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView
import core.base.BaseRouter

/**
 * Uses binding.root, the inflated TellaRenView, as its view. The modal is created once, with
 * this router and the screen's view provider, when the router is constructed.
 */
class TellaRenRouter(
    binding: TellaRenBinding,
    interactor: TellaRenInteractor,
    component: TellaRenBuilder.TellaRenComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<TellaRenView, TellaRenInteractor, TellaRenBuilder.TellaRenComponent>(
    binding.root,
    interactor,
    component
) {
    val modal = modalFactory.create(this, viewProvider)
}
