/*
 * Routing node for the vehicle variant selection screen. It hands the view, interactor and
 * dependency component to BaseRouter and builds two navigation helpers from the same view
 * provider. One is a modal element bound to this router; the other is a screen stack, registered
 * during construction, that animates with a vertical slide.
 */
package vehicle.selection

import app.provider.ModalElemFactory
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class VehicleVariantSelectionRouter(
    view: VehicleVariantSelectionView,
    interactor: VehicleVariantSelectionInteractor,
    component: VehicleVariantSelectionBuilder.Component,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    screenStackFactory: ScreenStackFactory
) : BaseRouter<VehicleVariantSelectionView, VehicleVariantSelectionInteractor, VehicleVariantSelectionBuilder.Component>(
    view = view, interactor = interactor, component = component
) {
    /**
     * Property initializers run in declaration order, so this modal exists before the init block
     * builds the screen stack.
     */
    val modal = modalFactory.create(this, viewProvider)

    init {
        // The screen stack is given this router as its owner, so it is set up once per router
        // instance, at construction.
        screenStackFactory.createScreenStack(
            viewRouter = this,
            viewProvider = viewProvider,
            transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
        )
    }
}
