/*
 * Router for the RemovePorterGold screen. It gives BaseRouter the inflated view directly, along
 * with the wrapped interactor and its own component, and it builds a modal router for itself. The
 * internal constructor keeps construction inside this module, where the Dagger module calls it.
 */
package rateorder.removeportergold

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldInteractor
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView
import core.base.BaseRouter

class RemovePorterGoldRouter internal constructor(
    view: RemovePorterGoldView,
    interactor: RemovePorterGoldInteractor,
    component: RemovePorterGoldBuilder.RemovePorterGoldComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<RemovePorterGoldView, RemovePorterGoldInteractor, RemovePorterGoldBuilder.RemovePorterGoldComponent>(
    view = view,
    interactor = interactor,
    component = component
) {
    /**
     * Runs during construction after BaseRouter's initialisation, so the factory receives this
     * router together with the screen's view provider.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
