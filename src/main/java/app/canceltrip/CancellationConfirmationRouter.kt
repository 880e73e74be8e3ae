package app.canceltrip

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView
import core.base.BaseRouter

/**
 * Routes the cancellation confirmation sheet, which has no children; modal is what the parent's
 * screen stack pushes.
 */
class CancellationConfirmationRouter(
    view: CancellationConfirmationView,
    interactor: CancellationConfirmationInteractor,
    component: CancellationConfirmationBuilder.CancellationConfirmationComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<CancellationConfirmationView, CancellationConfirmationInteractor, CancellationConfirmationBuilder.CancellationConfirmationComponent>(
        view,
        interactor,
        component
    ) {
    val modal = modalFactory.create(this, viewProvider)
}
