/*
 * Routes the cancel-trip screen. It is rooted at the binding's root view and holds the interactor
 * and the component. On construction it creates a modal router over itself using the screen's view
 * provider.
 */
package cancel.trip.di

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import cancel.trip.di.CancelTripBuilder.CancelTripBuilderComponent
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView
import core.base.BaseRouter
import app.ui.binding2.CancelTripBinding

class CancelTripRouter(
    binding: CancelTripBinding,
    interactor: CancelTripInteractor,
    component: CancelTripBuilderComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<CancelTripView, CancelTripInteractor, CancelTripBuilderComponent>(binding.root, interactor, component) {

    val modal: ModalRouter2 = modalFactory.create(
        viewRouter = this,
        viewProvider = viewProvider
    )

    override fun willDetach() {
        // The modal's removal stream is started, with its result ignored, before the base class
        // runs its own detach.
        modal.onRemoved().subscribe()
        super.willDetach()
    }

}
