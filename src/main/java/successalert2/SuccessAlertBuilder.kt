/*
 * Inflates the success alert view, wraps a shared interactor in the screen's interactor, and wires
 * both into a Dagger component whose router is returned. build follows a fixed order. The view
 * comes first because it is both the interactor's presenter and an instance bound into the
 * component. The wrapped interactor is then bound, and the module combines both with parent
 * bindings to create the view provider and the router.
 */
package successalert2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertInteractor
import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams

class SuccessAlertBuilder(dependency: Dependency) : ViewBuilder<SuccessAlertView, SuccessAlertRouter, SuccessAlertBuilder.Dependency>(dependency) {
  fun build(parentViewGroup: ViewGroup, params: SuccessAlertParams, listener: SuccessAlertListener): SuccessAlertRouter {
    val view = createView(parentViewGroup)
    val sharedInteractor = InteractorFactory.build(
      presenter = view,
      dependency = dependency,
      params = params,
      listener = listener
    )
    val interactor = SuccessAlertInteractor(sharedInteractor)
    // Only the view and the interactor are bound directly, so Dagger can resolve AnalyticsTracker
    // and ScreenStackFactory only through the parent Dependency.
    val component = SuccessAlertComponentFactory.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.router()
  }

  interface Dependency : AppComponent

  @Module
  abstract class SuccessAlertModule {
    @Module
    companion object {
      @JvmStatic
      @Provides
      fun viewProvider(
        view: SuccessAlertView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider {
        return SuccessAlertViewProvider("s_success_alert", analyticsManager)
      }

      @JvmStatic
      @Provides
      fun router(
        component: Component,
        view: SuccessAlertView,
        interactor: SuccessAlertInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): SuccessAlertRouter {
        return SuccessAlertRouter(
          view = view,
          interactor = interactor,
          component = component,
          screenStackFactory = screenStackFactory,
          viewProvider = viewProvider
        )
      }
    }
  }

  @dagger.Component(
    modules = [SuccessAlertModule::class],
    dependencies = [Dependency::class]
  )
  /**
   * Component extends Builder, so the router() call in build() is served by the router provider in
   * the module.
   */
  interface Component : InteractorComponent<SuccessAlertInteractor>, Builder {
    @dagger.Component.Builder
    interface Factory {
      @BindsInstance
      fun interactor(interactor: SuccessAlertInteractor): Factory

      @BindsInstance
      fun view(view: SuccessAlertView): Factory

      fun parentComponent(component: Dependency): Factory

      fun build(): Component
    }
  }

  interface Builder {
    fun router(): SuccessAlertRouter
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): SuccessAlertView {
    // Passing false keeps the view out of parentViewGroup. If the layout root is not a
    // SuccessAlertView, the cast throws ClassCastException.
    return inflater.inflate(LayoutIds.rib_success_alert, parentViewGroup, false) as SuccessAlertView
  }

}
