/*
 * Routes the nudge screen, using the alert binding's root as its view and pairing the interactor
 * and component with a modal router.
 */
package app.nudge5

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.NudgeAlertBinding
import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeInteractor
import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeView
import core.base.BaseRouter

class CustomerAppNudgeRouter(
    binding: NudgeAlertBinding,
    interactor: CustomerAppNudgeInteractor,
    component: CustomerAppNudgeBuilder.CustomerAppNudgeComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<
        CustomerAppNudgeView,
        CustomerAppNudgeInteractor,
        CustomerAppNudgeBuilder.CustomerAppNudgeComponent,
        >(
    binding.root,
    interactor,
    component,
) {

    /**
     * Created during construction with this router passed in, so the modal router exists for the
     * router's whole lifetime.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
