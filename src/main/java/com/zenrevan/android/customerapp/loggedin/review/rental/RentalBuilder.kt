/*
 * Assembles the rental screen. build inflates the view and creates the interactor with the
 * parent's coroutine exception handler. It then feeds the view, params, interactor and parent
 * dependency into a Dagger component, which yields the router. RentalDependency lists what the
 * parent must supply beyond AppComponent. RentalModule's provider builds the router from the
 * component, view and interactor.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigStore
import app.di4.AppComponent
import app.rental.packages.RentalParams
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import app.review.order.ReviewOrderMapper
import app.vehicleconfig2.VehicleConfigBookingRepo
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import restrictions2.RestrictionFilter

@StabilityInferred(parameters = 0)
class RentalBuilder(dependency: RentalDependency) : ViewBuilder<
  RentalView,
  RentalRouter,
  RentalBuilder.RentalDependency
  >(dependency) {
  interface RentalDependency : AppComponent {
    fun rentalListener(): RentalInteractor.Listener
    fun rentalPackagesRepo(): RentalPackagesRepo

    fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
    fun appConfigBookingRepo(): AppConfigStore

    fun vehicleInfoRepo(): VehicleInfoRepo

    fun reviewRequest(): ReviewRequest

    fun restrictionUtils(): RestrictionFilter

    fun restrictionsBookingRepo(): RestrictionsSwitchRepo

    val routeLocation: ReviewOrderMapper
  }

  // Each call creates a new view, interactor and component. The params are bound into the graph as
  // a RentalParams instance.
  fun build(parentViewGroup: ViewGroup, params: RentalParams): RentalRouter {
    val view = createView(parentViewGroup)
    val interactor = RentalInteractor(
      dependency.coroutineExceptionHandler(),
    )
    // The generated builder needs every bound instance and the parent component before build. If
    // one is omitted, build throws.
    val component = DaggerRentalComponent
      .builder()
      .parentComponent(dependency)
      .view(view!!)
      .rentalParams(params)
      .interactor(interactor)
      .build()
    return component.rentalRouter()
  }

  @Component(
    dependencies = [RentalDependency::class],
    modules = [
      RentalModule::class,
    ],
  )
  // Exposes the router through RentalBuildComponent and also extends InteractorComponent for the
  // interactor.
  interface RentalComponent : InteractorComponent<RentalInteractor>, RentalBuildComponent {

    @Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: RentalInteractor): Builder

      @BindsInstance
      fun view(view: RentalView): Builder

      @BindsInstance
      fun rentalParams(rentalParams: RentalParams): Builder

      fun parentComponent(component: RentalDependency): Builder

      fun build(): RentalComponent
    }
  }

  interface RentalBuildComponent {
    fun rentalRouter(): RentalRouter
  }

  @Module
  abstract class RentalModule {

    internal companion object {
      /**
       * The provider is static, so Dagger calls it without instantiating the abstract module. It
       * hands the component itself to the router.
       */
      @Provides
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: RentalComponent,
        view: RentalView,
        interactor: RentalInteractor,
      ): RentalRouter = RentalRouter(view, interactor, component)
    }
  }

  // Inflates the layout without attaching it to the parent, which leaves attachment to the caller.
  // The cast throws if the layout root is not a RentalView.
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RentalView? {
    return inflater.inflate(LayoutIds.rib_rental, parentViewGroup, false)
      as RentalView
  }
}
