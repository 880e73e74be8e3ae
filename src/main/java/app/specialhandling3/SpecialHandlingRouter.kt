/*
 * Defines the special-handling router, which, on top of the base router's view, interactor and
 * component, owns a modal created when the router is constructed.
 */
package app.specialhandling3

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView
import core.base.BaseRouter

/**
 * Router of the special-handling popup, which is shown as a modal.
 */
class SpecialHandlingRouter(
    view: SpecialHandlingPopupView,
    interactor: SpecialHandlingPopupInteractor,
    component: SpecialHandlingPopupBuilder.SpecialHandlingComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<SpecialHandlingPopupView, SpecialHandlingPopupInteractor, SpecialHandlingPopupBuilder.SpecialHandlingComponent>(
    view, interactor, component
) {
    /**
     * Created in the initializer from this router and the provider passed in by the builder's
     * statics, so the modal exists as soon as the router does.
     */
    val modal = modalFactory.create(this, viewProvider)
}
