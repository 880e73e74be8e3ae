/*
 * Builds the vehicle-selection screen. build inflates the view, then has the factory create the
 * shared interactor with that view as its presenter, and then wraps the interactor in the Android
 * interactor. It binds the view and both interactors into a Dagger component whose parent is the
 * supplied dependency interface. The component's module turns these into a router and an analytics
 * view provider, and build returns that router.
 */
package vehicleselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.eligibility.ProofOfDeliveryEligibility
import app.velbenix.NewVehicleAnimationHandler
import app.quotation.PriceDropVisibility
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import app.provider.ScreenStackFactory
import app.vehicleselection.VehicleSelectionListener
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import newvehicle.NewVehicleAnimationSource
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams

@StabilityInferred(parameters = 0)
class VehicleSelectionBuilder(
  dependency: VehicleSelectionDependencies
) : ViewBuilder<VehicleSelectionView, VehicleSelectionRouter, VehicleSelectionBuilder.VehicleSelectionDependencies>(dependency) {

  /**
   * The parent is passed only for layout parameters; attaching is left to the caller. The cast
   * throws ClassCastException if the layout's root is not a VehicleSelectionView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehicleSelectionView {
    return inflater
      .inflate(
        LayoutIds.rib_vehicle_selection, parentViewGroup, false
      ) as VehicleSelectionView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: VehicleSelectionParams,
    listener: VehicleSelectionListener
  ): VehicleSelectionRouter {
    // The view is created first because the shared interactor takes it as its presenter.
    val view = createView(parentViewGroup)
    val interactor = VehicleSelectionInteractorFactory.build(
      dependency = dependency,
      view = view,
      params = params,
      listener = listener
    )
    // The same shared interactor is bound twice: once as itself and once inside the Android
    // wrapper. This lets the module and the router ask for either type.
    return vehicleselection.VehicleSelectionComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .interactorMP(interactor)
      .interactor(com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor(interactor))
      .build()
      .vehicleSelectionRouter()
  }

  /**
   * The component's parent contract. These five methods are added to everything AppComponent
   * exposes, and the interactor factory reads from both sets.
   */
  interface VehicleSelectionDependencies : AppComponent {
    fun appConfigRepo(): AppConfigRepository
    fun canShowNetFareWithoutGST(): PriceDropVisibility
    fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility
    fun newVehicleFrequencyRepo(): NewVehicleAnimationSource
    fun updateNewVehicleFrequencyRepo(): NewVehicleAnimationHandler
  }

  @Component(
    modules = [
      VehicleSelectionModule::class
    ],
    dependencies = [VehicleSelectionDependencies::class]
  )
  /**
   * The component can inject the Android interactor, and through RouterProvider it hands out the
   * router that build returns.
   */
  interface VehicleSelectionComponent : InteractorComponent<com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor>, RouterProvider {

    @Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: VehicleSelectionView): Builder

      @BindsInstance
      fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor): Builder

      @BindsInstance
      fun interactorMP(p: VehicleSelectionInteractor): Builder

      /**
       * The parent is not bound as an instance. Dagger reads its provision methods, so objects
       * such as ScreenStackFactory and AnalyticsTracker come from it.
       */
      fun parentComponent(dependencies: VehicleSelectionDependencies): Builder

      fun build(): VehicleSelectionComponent
    }
  }

  @Module
  @StabilityInferred(parameters = 1)
  abstract class VehicleSelectionModule {

    @Module
    companion object {

      /**
       * Every argument is resolved inside this graph. The view and interactor come from builder
       * bindings, the component is the graph itself, the ScreenStackFactory comes from the parent,
       * and the view provider comes from the method below.
       */
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: VehicleSelectionComponent,
        view: VehicleSelectionView,
        interactor: com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): VehicleSelectionRouter {
        return VehicleSelectionRouter(
          view = view,
          interactor = interactor,
          component = component,
          screenStackFactory = screenStackFactory,
          viewProvider = viewProvider
        )
      }

      /**
       * The provider is unscoped, so Dagger builds a new instance for each injection. The router
       * requests it once.
       */
      @MethodAnnotation
      @JvmStatic
      fun viewProvider(view: VehicleSelectionView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        // The fixed name "s_vehicle_selection" goes to the base provider along with the tracker.
        return DeleteFavouriteViewProviderImpl(
          viewName = "s_vehicle_selection",
          analyticsManager = analyticsManager
        )
      }

    }
  }

  /**
   * Kept separate so the component exposes the router through a plain getter that build calls
   * last.
   */
  interface RouterProvider {
    fun vehicleSelectionRouter(): VehicleSelectionRouter
  }
}
