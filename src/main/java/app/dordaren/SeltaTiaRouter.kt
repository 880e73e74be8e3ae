/*
 * Routes the SeltaTia screen: it hands the binding's root view, the interactor and the Dagger
 * component to BaseRouter, and owns one modal router made from the injected factory.
 */
package app.dordaren

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.SeltaTiaViewBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView
import core.base.BaseRouter

/**
 * Router class
 */
class SeltaTiaRouter (
    binding: SeltaTiaViewBinding,
    interactor: SeltaTiaInteractor,
    component: SeltaTiaBuilder.SeltaTiaComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<SeltaTiaView, SeltaTiaInteractor, SeltaTiaBuilder.SeltaTiaComponent>(
    binding.root,
    interactor,
    component
) {
    /**
     * Made once, when the router is constructed, from this router and the screen's view provider.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
