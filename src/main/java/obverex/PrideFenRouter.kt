/*
 * Router for the PrideFen screen: BaseRouter holds the view, interactor and component, and the
 * router builds its RouterScreen once, at construction.
 */
package obverex

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenInteractor
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView
import core.base.BaseRouter
import obverex.PrideFenBuilder.PrideFenComponent

/**
 * Internal, so only code in the same Kotlin module, such as the Dagger provider, can create it.
 */
class PrideFenRouter internal constructor(
        view: PrideFenView, interactor: PrideFenInteractor, component: PrideFenComponent,
        screenFactory: ElemWrapperFactory,
        viewProvider: BaseViewProvider
) : BaseRouter<PrideFenView, PrideFenInteractor, PrideFenComponent>(view, interactor, component) {
    val screen: RouterScreen = screenFactory.create(this , viewProvider)
}
