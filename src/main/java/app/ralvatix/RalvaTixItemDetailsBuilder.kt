/*
 * Assembles the RalvaTixItemDetails screen. build inflates the view and creates a base interactor
 * from AssistItemDetailsInteractorBuilder, using the parent's coroutine exception handler,
 * language values and strings repo. It wraps that interactor in RalvaTixItemDetailsInteractor,
 * then gives the view, its binding, the shared data and the wrapper to a component whose router is
 * returned. The nested interfaces describe the parent dependencies, the component with its
 * builder, and the router accessor the component exposes.
 */
package app.ralvatix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.assist.AssistItemDetails
import app.assist.AssistItemDetailsInteractorBuilder
import app.di4.AppComponent
import app.resources.LayoutIds
import app.ui.binding2.RalvaTixItemDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class RalvaTixItemDetailsBuilder(dependency: ParentComponent) : ViewBuilder<RalvaTixItemDetailsView, RalvaTixItemDetailsRouter, RalvaTixItemDetailsBuilder.ParentComponent>(dependency) {

  fun build(parentViewGroup: ViewGroup, sharedDependency: AssistItemDetails): RalvaTixItemDetailsRouter {
    // One view instance is passed to the interactor builder and also bound for the component, so
    // both work on the same view.
    val view = createView(parentViewGroup)
    val interactor = with(AssistItemDetailsInteractorBuilder())
    {
      build(dependency.interactorCoroutineExceptionHandler(), dependency.appLanguageRepo().values,
        sharedDependency, view, dependency.appStringsRepo())
    }
    with(RalvaTixItemDetailsInteractor(interactor))
    {
      // Inside with, this is the wrapping RalvaTixItemDetailsInteractor, so the component receives
      // the wrapper, not the base interactor.
      val component = RalvaTixComponentFactory
          .builder()
          .parentComponent(dependency)
          .view(view)
          .bindView(RalvaTixItemDetailsBinding.bind(view))
          .sharedDependency(sharedDependency)
          .interactor(this)
          .build()
      return component.router()
    }
  }

  /**
   * attachToRoot is false so parent layout params apply without adding the view; the cast fails if
   * the layout root is not a RalvaTixItemDetailsView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RalvaTixItemDetailsView =
    inflater.inflate(LayoutIds.load_assist_item_details_view, parentViewGroup, false) as RalvaTixItemDetailsView

  /**
   * Dependencies needed to build [RalvaTixItemDetailsView]. These dependencies are
   * fulfilled by the [app.di4.AppComponent].
   */
  interface ParentComponent : AppComponent

  /**
   * Component that provides the interactor and the [RalvaTixItemDetailsRouter].
   */
  interface Component : InteractorComponent<RalvaTixItemDetailsInteractor>, RouterProvider {
    /**
     * Every setter returns the builder, so the calls chain as they do in build above.
     */
    interface ComponentBuilder {
      fun parentComponent(parentComponent: ParentComponent): ComponentBuilder
      fun sharedDependency(sharedDependency: AssistItemDetails): ComponentBuilder
      fun view(view: RalvaTixItemDetailsView): ComponentBuilder
      fun bindView(viewHost: RalvaTixItemDetailsBinding): ComponentBuilder
      fun interactor(interactor: RalvaTixItemDetailsInteractor): ComponentBuilder
      fun build(): Component
    }
  }

  /**
   * Exposes the [RalvaTixItemDetailsRouter] built by the component.
   */
  interface RouterProvider {
    fun router(): RalvaTixItemDetailsRouter
  }
}
