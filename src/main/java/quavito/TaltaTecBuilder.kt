/*
 * Assembles the TaltaTec card RIB. build() creates the view from the growth_card layout and wraps
 * a shared interactor that TaltaTecInteractorBuilder wires to that view and the parent dependency.
 * A generated Dagger component then binds the view and interactor and produces the router. The
 * component's only extra binding is the router provider in TaltaTecBindings, so the order in
 * build() is fixed: first the view, then the interactor, then the component.
 */
package quavito

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecInteractor
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams

class TaltaTecBuilder(
  dependency: TaltaTecDependency
) : ViewBuilder<TaltaTecView, TaltaTecRouter, TaltaTecBuilder.TaltaTecDependency>(dependency) {
  @Component(
    modules = [TaltaTecBindings::class],
    dependencies = [TaltaTecDependency::class]
  )
  /**
   * Exposes the router to callers and the interactor for injection. Its builder needs the parent
   * dependency plus the view and interactor instances made in build().
   */
  interface TaltaTecComponent : InteractorComponent<TaltaTecInteractor>, TaltaTecRouterProvider {
    @Component.Builder
    interface TaltaTecComponentBuilder {
      @BindsInstance
      fun interactor(interactor: TaltaTecInteractor): TaltaTecComponentBuilder

      fun parentComponent(parentComponent: TaltaTecDependency): TaltaTecComponentBuilder

      @BindsInstance
      fun view(view: TaltaTecView): TaltaTecComponentBuilder

      fun build(): TaltaTecComponent
    }
  }

  @Module
  abstract class TaltaTecBindings {
    companion object {
      @Provides
      @JvmStatic
      fun router(
        component: TaltaTecComponent,
        view: TaltaTecView,
        interactor: TaltaTecInteractor
      ): TaltaTecRouter = TaltaTecRouter(view, interactor, component)
    }
  }

  /**
   * Adds nothing beyond AppComponent; the parent component supplies everything the interactor
   * builder pulls from it.
   */
  interface TaltaTecDependency : AppComponent

  interface TaltaTecRouterProvider {
    fun taltaTecRouter(): TaltaTecRouter
  }

  /**
   * Passing false means inflate does not attach the view to the parent. The cast fails if the
   * layout root is not a TaltaTecView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TaltaTecView {
    return inflater.inflate(LayoutIds.growth_card, parentViewGroup, false) as TaltaTecView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: TaltaTecParams,
    listener: TaltaTecClickListener
  ): TaltaTecRouter {
    // The view comes first because both the shared interactor, as presenter, and the component
    // builder need it.
    val view = createView(parentViewGroup)
    val interactor = TaltaTecInteractor(
      TaltaTecInteractorBuilder.build(
        dependency = dependency,
        view = view,
        params = params,
        listener = listener
      )
    )
    val component = DaggerTaltaTecComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    // Resolved through TaltaTecBindings.router, using the view and interactor bound above.
    return component.taltaTecRouter()
  }
}
