/*
 * Router for the calnotor screen; it hands the binding's root view, the wrapped interactor and the
 * component to BaseRouter.
 */
package calnotor

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.ui.binding2.ErrorBlockerBinding
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorInteractor
import com.zenrevan.android.customerapp.loggedin.booking.calnotor.CalnoTorView
import core.base.BaseRouter

class CalnoTorRouter(
    binding: ErrorBlockerBinding,
    interactor: CalnoTorInteractor,
    component: CalnoTorBuilder.CalnoTorComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<CalnoTorView, CalnoTorInteractor, CalnoTorBuilder.CalnoTorComponent>(binding.root, interactor, component) {
    /**
     * Runs during construction, after BaseRouter's constructor, passing this router and the view
     * provider to the factory.
     */
    val screen = screenFactory.create(this,viewProvider)


}
