/*
 * Routes the trips screen, using the binding's root as its view and wrapping itself in a screen
 * element.
 */
package app.trips3

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.TripsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView
import core.base.BaseRouter

class TripsRouter(
    binding: TripsBinding,
    interactor: TripsInteractor,
    component: TripsBuilder.TripsComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<TripsView, TripsInteractor, TripsBuilder.TripsComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
) {

    /**
     * Created during construction from this router and the scoped view provider. Because it is a
     * val, each router holds exactly one screen.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

}
