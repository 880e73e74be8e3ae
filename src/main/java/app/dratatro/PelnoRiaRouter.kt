/*
 * Router for the PelnoRia RIB. It hands the view, interactor and component to BaseRouter and,
 * while being constructed, creates the modal that shows its screen, from the injected factory and
 * view provider.
 */
package app.dratatro

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaInteractor
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView
import core.base.BaseRouter

class PelnoRiaRouter(
        view: PelnoRiaView,
        interactor: PelnoRiaInteractor,
        component: PelnoRiaBuilder.PelnoRiaComponent,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider,
)
    : BaseRouter<PelnoRiaView, PelnoRiaInteractor, PelnoRiaBuilder.PelnoRiaComponent>
    (view, interactor, component) {

    /**
     * The modal is created once per router, during construction, and receives this router together
     * with the view provider that PelnoRiaBindings builds with its analytics screen name.
     */
    private val modal = modalFactory.create(this, viewProvider)

}
