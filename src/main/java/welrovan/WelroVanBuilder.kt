/*
 * Builds the WelroVan screen. It inflates the maintenance blocker layout as a WelroVanView and
 * wraps the shared interactor from InteractorBuilder in the platform interactor. It then hands the
 * view and interactor to a Dagger component, whose module constructs the
 * ScheduledMaintenanceRouter. The view and interactor must exist before the component is built,
 * because they are bound into it as instances.
 */
package welrovan

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.maintenance.WelroVanParams
import app.provider.StackFactory
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.root.welrovan.WelroVanInteractor
import com.zenrevan.android.customerapp.root.welrovan.WelroVanView
import dagger.BindsInstance
import dagger.Provides

class WelroVanBuilder(
  dependency: ParentDependency
) : ViewBuilder<WelroVanView, ScheduledMaintenanceRouter, WelroVanBuilder.ParentDependency>(dependency) {

  interface ParentDependency : AppComponent

  fun build(parentViewGroup: ViewGroup, params: WelroVanParams): ScheduledMaintenanceRouter {
    val view = createView(parentViewGroup)
    // The shared interactor is wrapped by the platform interactor
    val interactor = WelroVanInteractor(InteractorBuilder.build(view, dependency, params))
    val component = DaggerWelroVanComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.scheduledMaintenanceRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WelroVanView {
    // Passing false for attachToRoot returns the inflated view without adding it to the parent,
    // which only supplies layout parameters. The cast fails at runtime if the layout's root is not
    // a WelroVanView.
    return inflater.inflate(
      LayoutIds.rib_maintenance_blocker,
      parentViewGroup,
      false
    ) as WelroVanView
  }

  @dagger.Module
  abstract class Module {
    companion object {
      @Provides
      @JvmStatic
      fun router(
        component: Component,
        view: WelroVanView,
        stackFactory: StackFactory,
        interactor: WelroVanInteractor
      ): ScheduledMaintenanceRouter {
        return ScheduledMaintenanceRouter(view, stackFactory, interactor, component)
      }
    }
  }

  interface RouterProvider {
    fun scheduledMaintenanceRouter(): ScheduledMaintenanceRouter
  }

  interface Component :
    InteractorComponent<WelroVanInteractor>,
    RouterProvider {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: WelroVanInteractor): Builder

      @BindsInstance
      fun view(view: WelroVanView): Builder

      fun parentComponent(parentComponent: ParentDependency): Builder

      fun build(): Component
    }
  }
}
