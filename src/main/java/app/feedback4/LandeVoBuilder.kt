/*
 * Builds the cancellation feedback screen. It inflates the view, creates the feedback logic
 * through LandeVoFactory using services from the parent component, and wraps that logic in a
 * LandeVoInteractor. A Dagger component then binds the view, params, listener and interactor and
 * provides the router that build returns.
 */
package app.feedback4

import android.view.LayoutInflater
import android.view.ViewGroup
import app.drarelix.DrareLixRepo
import app.landevo.LandeVoFactory
import app.landevo.LandeVoParams
import app.landevo.FeedbackListener
import app.di4.AppComponent
import app.resources.AppResources
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView
import rib.InteractorComponent as InteractorBaseComponent
import rib.ViewBuilder
import app.annotations.PerView as LandeVoScope
import dagger.BindsInstance
import dagger.Provides

class LandeVoBuilder(
  dependency: Dependency
) : ViewBuilder<LandeVoView, LandeVoRouter, LandeVoBuilder.Dependency>(dependency) {

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      /**
       * Scoped to the component, so each component gives the same router.
       */
      @LandeVoScope
      @Provides
      @JvmStatic
      fun router(
        component: Component,
        view: LandeVoView,
        interactor: LandeVoInteractor
      ): LandeVoRouter {
        return LandeVoRouter(view, interactor, component)
      }
    }
  }

  /**
   * Services used in build other than landeVoRepo come from AppComponent.
   */
  interface Dependency : AppComponent {
    fun landeVoRepo(): DrareLixRepo
  }

  @LandeVoScope
  @dagger.Component(
    modules = [
      Module::class
    ],
    dependencies = [Dependency::class]
  )
  /**
   * Extending Builder exposes landeVoRouter(), and extending Dependency re-exposes the parent's
   * provisions.
   */
  interface Component : InteractorBaseComponent<LandeVoInteractor>, Builder, Dependency {

    @dagger.Component.Builder
    interface ComponentBuilder {

      @BindsInstance
      fun interactor(interactor: LandeVoInteractor): ComponentBuilder

      fun parentComponent(dependency: LandeVoBuilder.Dependency): ComponentBuilder

      @BindsInstance
      fun view(view: LandeVoView): ComponentBuilder

      @BindsInstance
      fun params(interactorParams: LandeVoParams): ComponentBuilder

      @BindsInstance
      fun listener(listener: FeedbackListener): ComponentBuilder

      fun build(): Component
    }
  }

  interface Builder {

    fun landeVoRouter(): LandeVoRouter
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: LandeVoParams,
    listener: FeedbackListener
  ): LandeVoRouter {
    val view = createView(parentViewGroup)
    val parentComponent: Dependency = dependency
    // The repo is passed as a lambda, so it is fetched only when the factory's code invokes it.
    val interactor = LandeVoFactory().build(
      parentComponent.interactorCoroutineExceptionHandler(),
      parentComponent.appLanguageRepo(),
      listener,
      params,
      view,
      parentComponent.uiUtilityMP(),
      { parentComponent.landeVoRepo() },
      parentComponent.eventRecorder()
    )

    val appInteractor = LandeVoInteractor(interactor)

    val component = DrareLixComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .interactor(appInteractor)
      .build()
    return component.landeVoRouter()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): LandeVoView {
    // attachToRoot is false, so the view is not added to the parent here, and the layout root must
    // be a LandeVoView or the cast throws.
    return inflater.inflate(AppResources.LayoutIds.rib_cancellation_feedback_home, parentViewGroup, false) as LandeVoView
  }
}
