/*
 * Router for the screen: it passes the bound root view, interactor and subcomponent to BaseRouter
 * and owns a modal router.
 */
package velvanix

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView
import core.base.BaseRouter
import app.ui.binding2.VelvaNixBinding

/**
 * The root view is binding.root, which is the view inflated in VelvaNixBuilder.
 */
class VelvaNixRouter(
    binding: VelvaNixBinding,
    interactor: VelvaNixInteractor,
    component: VelvaNixBuilder.VelvaNixSubcomponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<VelvaNixView, VelvaNixInteractor, VelvaNixBuilder.VelvaNixSubcomponent>(
        binding.root,
        interactor,
        component,
    ) {
    /**
     * Created once when the router is constructed, and bound to this router and to the screen's
     * view provider from VelvaNixModule.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
