/*
 * Routes the vehicle-selection screen. On construction it hands itself to the screen-stack factory
 * along with the view provider and a vertical slide transition. Dagger builds it in
 * VehicleSelectionModule.router from the inflated view, the Android interactor and the component.
 */
package vehicleselection

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class VehicleSelectionRouter(
  view: VehicleSelectionView,
  interactor: VehicleSelectionInteractor,
  component: VehicleSelectionBuilder.VehicleSelectionComponent,
  screenStackFactory: ScreenStackFactory,
  viewProvider: BaseViewProvider
) : BaseRouter<VehicleSelectionView, VehicleSelectionInteractor, VehicleSelectionBuilder.VehicleSelectionComponent>(
  view,
  interactor,
  component
) {

  /**
   * This runs after BaseRouter's constructor has stored the view, interactor and component. The
   * screen stack therefore receives a fully initialised router as soon as Dagger creates it.
   */
  init {
    screenStackFactory.createScreenStack(
      viewRouter = this,
      viewProvider = viewProvider,
      transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
  }
}
