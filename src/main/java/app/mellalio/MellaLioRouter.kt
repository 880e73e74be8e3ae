/*
 * Routes the offer bottom sheet. It keeps its view, interactor and component in BaseRouter and
 * exposes a screen wrapper built around itself.
 */
package app.mellalio

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioInteractor
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView
import core.base.BaseRouter

class MellaLioRouter(
    view: MellaLioView,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    interactor: MellaLioInteractor,
    component: MellaLioBuilder.MellaLioComponent,
) : BaseRouter<MellaLioView, MellaLioInteractor, MellaLioBuilder.MellaLioComponent>(
    view,
    interactor,
    component
) {
    /**
     * This runs after BaseRouter's constructor, so the router handed over as viewRouter already
     * holds its view, interactor and component.
     */
    val screen = screenFactory.create(
        viewRouter = this,
        viewProvider = viewProvider
    )
}
