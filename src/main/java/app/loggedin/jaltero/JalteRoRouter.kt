/*
 * Routes the JalteRo screen. It holds the view, interactor and component through BaseRouter and
 * adds a modal router built from the view provider that the module supplies.
 */
package app.loggedin.jaltero

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView

class JalteRoRouter(
    view: JalteRoView,
    interactor: JalteRoInteractor,
    component: JalteRoBuilder.JalteRoComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<JalteRoView, JalteRoInteractor, JalteRoBuilder.JalteRoComponent>(
    view,
    interactor,
    component
) {
    /**
     * Created during construction with this router as host. modalFactory and viewProvider are
     * plain constructor parameters used only here.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
