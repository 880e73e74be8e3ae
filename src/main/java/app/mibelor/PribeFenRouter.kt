package app.mibelor

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.mibelor.PribeFenBuilder.PribeFenComponent
import app.ui.binding2.PribeFenBottomSheetBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.PribeFenInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView
import core.base.BaseRouter

/**
 * binding.root is the PribeFenView passed to bind() in the builder, so the router view and the
 * presenter are one object.
 */
class PribeFenRouter(
    binding: PribeFenBottomSheetBinding,
    interactor: PribeFenInteractor,
    component: PribeFenComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<PribeFenView, PribeFenInteractor, PribeFenComponent>(
    binding.root,
    interactor,
    component
) {

    /**
     * The modal is created once, during construction and after BaseRouter has been initialized, so
     * the factory receives a ready router.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

}
