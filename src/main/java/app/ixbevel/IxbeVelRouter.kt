/*
 * Sets up the router for the IxbeVel screen. It hands the binding's root view, the interactor and
 * the component to BaseRouter. It then builds a modal router and a screen router from the injected
 * factories, passing each this router and the shared view provider.
 */
package app.ixbevel

import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.IxbeVelBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel.IxbeVelView
import core.base.BaseRouter

class IxbeVelRouter(
    binding: IxbeVelBinding,
    interactor: IxbeVelInteractor,
    component: IxbeVelBuilder2.IxbeVelComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    screenFactory: ElemWrapperFactory
) : BaseRouter<IxbeVelView, IxbeVelInteractor, IxbeVelBuilder2.IxbeVelComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
) {
    /**
     * Created while the constructor runs, with this router as the owner, so both helpers share one
     * view provider with the router.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
