/*
 * Router for the trips screen, joining the view, interactor and component through BaseRouter.
 */
package app.trips.flow

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.trips.flow.TripsBuilder.TripsComponent
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2.TripsInteractorV2
import core.base.BaseRouter

class TripsRouter(
    view: TripsViewV2,
    interactor: TripsInteractorV2,
    component: TripsComponent,
    screenFactory : ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<TripsViewV2, TripsInteractorV2, TripsComponent>(view, interactor, component) {

    /**
     * The screen is created during construction, from this router and the injected view provider.
     */
    val screen : RouterScreen = screenFactory.create(this, viewProvider  )

}
