/*
 * Assembles the RalvoFen unit. build inflates the view, creates an interactor through
 * RalvoFenInteractorFactory and wraps it in the RalvoFenInteractor imported here. It then hands
 * the view and interactor to a Dagger component, whose module constructs the router. The component
 * depends on ParentComponent, which is AppComponent, so both the factory and the module draw
 * app-wide services from it. The steps must run in this order because the component needs the
 * finished view and interactor as bound instances.
 */
package app.ralvofen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.location.LocationListener2 as RalvoFenListener
import app.location.RalvoFenParams
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenInteractor
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope

/**
 * Builder that builds the [RalvoFenRouter]
 */
class RalvoFenBuilder(
  dependency: ParentComponent
) : ViewBuilder<RalvoFenView, RalvoFenRouter, RalvoFenBuilder.ParentComponent>(dependency) {

  /**
   * Builds and returns [RalvoFenRouter]
   */
  fun build(
    parentViewGroup: ViewGroup,
    params: RalvoFenParams,
    listener: RalvoFenListener
  ): RalvoFenRouter {
    // The view is created first because the factory passes it to the interactor as its presenter.
    val view = createView(parentViewGroup)
    val interactor = RalvoFenInteractor(
      RalvoFenInteractorFactory.build(view = view, dependency = dependency, params = params, listener = listener)
    )
    // Every builder setter must be called before build. The router then comes from
    // RalvoFenModule.router, which is scoped so that one component yields one router.
    return app.ralvofen.RalvoFenComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
      .ralvoFenRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RalvoFenView {
    // The root of this layout must be a RalvoFenView, or this cast throws.
    return inflater.inflate(LayoutIds.rib_porter_service_unavailable, parentViewGroup, false) as RalvoFenView
  }

  @Scope
  private annotation class RalvoFenScope

  /**
   * Component that builds the dependency for this builder
   */
  @RalvoFenScope
  @Component(
    dependencies = [ParentComponent::class],
    modules = [RalvoFenModule::class]
  )
  interface RalvoFenComponent : InteractorComponent<RalvoFenInteractor>, ParentComponent,
    RalvoFenRouterProvider {
    @Component.Builder
    interface Builder {
      fun build(): RalvoFenComponent
      fun parentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance
      fun view(view: RalvoFenView): Builder

      @BindsInstance
      fun interactor(interactor: RalvoFenInteractor): Builder
    }
  }

  @Module
  abstract class RalvoFenModule {
    companion object {
      @Provides
      @RalvoFenScope
      @JvmStatic
      fun router(
        component: RalvoFenComponent,
        view: RalvoFenView,
        interactor: RalvoFenInteractor
      ): RalvoFenRouter {
        return RalvoFenRouter(
          view,
          interactor,
          component
        )
      }
    }
  }

  interface ParentComponent : AppComponent

  interface RalvoFenRouterProvider {
    fun ralvoFenRouter(): RalvoFenRouter
  }
}
