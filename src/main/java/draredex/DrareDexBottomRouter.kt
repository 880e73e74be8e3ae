/*
 * Routes the DrareDex bottom screen. At construction it creates a modal router, a screen and a
 * screen stack, each bound to this router and the same view provider. The base router's view is
 * binding.root, the inflated DrareDexBottomView.
 */
package draredex

import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.provider.RouterNavigator
import app.provider.RouterScreen
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.ui.binding2.DrareDexBottomViewBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView
import core.base.BaseRouter

class DrareDexBottomRouter(
    binding: DrareDexBottomViewBinding,
    interactor: DrareDexBottomInteractor,
    component: DrareDexBottomBuilder.DrareDexBottomComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    screenFactory: ElemWrapperFactory,
    screenStackFactory: ScreenStackFactory
) : BaseRouter<DrareDexBottomView, DrareDexBottomInteractor, DrareDexBottomBuilder.DrareDexBottomComponent>(
    binding.root, interactor, component
) {

    /**
     * Property initializers run top to bottom, so this modal router is created first. It is
     * private, so only this class can use it, while screen and screenStack are public.
     */
    private val modal: ModalRouter2 = modalFactory.create(
            viewRouter = this,
            viewProvider = viewProvider
    )
    val screen: RouterScreen = screenFactory.create(
            viewRouter = this,
            viewProvider = viewProvider
    )
    /**
     * The SlideTransition passed here uses the VERTICAL navigation type, unlike the modal and
     * screen helpers, which take no transition.
     */
    val screenStack: RouterNavigator = screenStackFactory.createScreenStack(
            viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
}
