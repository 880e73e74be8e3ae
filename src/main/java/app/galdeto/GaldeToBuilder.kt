/*
 * Builds the loader-services screen by inflating its view and making its interactor through a
 * factory. It then puts the view and interactor into a Dagger component whose module supplies the
 * analytics view provider and the router. The view must be created first, because the interactor
 * factory takes it, and the router is the only object that build returns.
 */
package app.galdeto

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.vas.GaldeToAnalytics
import app.vas.GaldeToInteractorFactory
import app.vas.GaldeToParams
import app.vas.VasAdditionListener
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Module
import dagger.Provides

class GaldeToBuilder(
  dependency: Dependency,
) : ViewBuilder<GaldeToView, GaldeToRouter, GaldeToBuilder.Dependency>(
  dependency,
) {

  interface Dependency : AppComponent

  @Module
  abstract class GaldeToModule {

    companion object {
      /**
       * Tags the screen as loader_services_screen for the analytics tracker.
       */
      @Provides
      @JvmStatic
      fun viewProvider(
        view: GaldeToView,
        analyticsManager: AnalyticsTracker,
      ): BaseViewProvider {
        return GaldeToViewProvider("loader_services_screen", analyticsManager)
      }

      /**
       * Gives the router the component itself, along with the modal factory and the view provider
       * above.
       */
      @Provides
      @JvmStatic
      fun router(
        component: ParentComponent,
        view: GaldeToView,
        interactor: GaldeToInteractor,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider,
      ): GaldeToRouter {
        return GaldeToRouter(view, interactor, component, modalFactory, viewProvider)
      }
    }
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GaldeToView {
    // The cast throws ClassCastException if the layout's root is not a GaldeToView.
    return inflater.inflate(LayoutIds.rib_loader_services, parentViewGroup, false) as GaldeToView
  }

  interface Component {
    fun galdeToRouter(): GaldeToRouter
  }

  /**
   * App-level objects come from Dependency, while the view and interactor are bound per build as
   * instances.
   */
  @dagger.Component(dependencies = [Dependency::class], modules = [GaldeToModule::class])
  interface ParentComponent : InteractorComponent<GaldeToInteractor>, Component {
    @dagger.Component.Builder
    interface Builder {
      fun parentComponent(dependency: Dependency): Builder
      @BindsInstance
      fun view(view: GaldeToView): Builder
      @BindsInstance
      fun interactor(interactor: GaldeToInteractor): Builder
      fun build(): ParentComponent
    }
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: GaldeToParams,
    listener: VasAdditionListener,
  ): GaldeToRouter {
    val galdeToView = createView(parentViewGroup)
    // The interactor comes from the factory, outside Dagger. It is then wrapped in
    // GaldeToInteractor, and only that wrapper is bound into the component.
    val interactor = GaldeToInteractorFactory().build(
      dependency.interactorCoroutineExceptionHandler(),
      params, galdeToView, listener, dependency.appLanguageRepo(),
      GaldeToAnalytics(
        analyticsEventPublisher = dependency.analyticsEventPublisher(),
      ),
    )
    // The factory's interactor is wrapped before binding, so every injected GaldeToInteractor is
    // that wrapper.
    val component = GaldeToComponent.builder()
      .parentComponent(dependency)
      .view(galdeToView)
      .interactor(GaldeToInteractor(interactor)).build()

    return component.galdeToRouter()
  }
}
