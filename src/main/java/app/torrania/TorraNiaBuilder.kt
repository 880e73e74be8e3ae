/*
 * Builds the cancel-draft-trip screen and returns its router. build inflates the view first,
 * because that view is used as the shared interactor's presenter and as the source of the binding.
 * It then wraps the interactor made by TorraNiaInteractorBuilder in the app-side interactor and
 * gives view, binding, interactor and parent dependencies to the TorraNiaComponent builder. The
 * component exposes the router through RouterProvider, and RouterFactory's static methods create
 * that router and its analytics view provider.
 */
package app.torrania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.TorraNiaBinding
import app.di4.AppComponent
import app.cytefen.cancel.TorraNiaListener
import app.cytefen.cancel.TorraNiaParams
import app.provider.ModalElemFactory
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class TorraNiaBuilder(dependency: ParentComponent) :
  ViewBuilder<TorraNiaView, TorraNiaRouter, TorraNiaBuilder.ParentComponent>(dependency) {

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): TorraNiaView {
    // attachToRoot is false so the caller decides when to attach. The cast throws if the layout
    // root is not a TorraNiaView.
    return inflater.inflate(LayoutIds.rib_cancel_draft_trip, parentViewGroup, false) as TorraNiaView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: TorraNiaParams,
    listener: TorraNiaListener,
  ): TorraNiaRouter {
    // This must come before the interactor is built, since the interactor and the binding both
    // need this view instance.
    val view = createView(parentViewGroup)
    // The shared interactor is wrapped in the app-side interactor
    val interactor = TorraNiaInteractor(TorraNiaInteractorBuilder.build(view, dependency, params, listener))
    // Each ComponentBuilder setter returns the builder, so the four inputs are chained before
    // build(). The router that build returns comes from this component rather than being
    // constructed here.
    val component = TorraNiaComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .bindView(TorraNiaBinding.bind(view))
      .interactor(interactor)
      .build()

    return component.router()
  }

  interface RouterProvider {
    fun router(): TorraNiaRouter
  }

  interface Component : InteractorComponent<TorraNiaInteractor>, RouterProvider {

    interface ComponentBuilder {
      fun parentComponent(component: ParentComponent): ComponentBuilder

      fun view(view: TorraNiaView): ComponentBuilder

      fun bindView(binding: TorraNiaBinding): ComponentBuilder

      fun interactor(interactor: TorraNiaInteractor): ComponentBuilder

      fun build(): Component
    }
  }

  /**
   * These static methods take their arguments from the component graph. router() joins the
   * binding, interactor, component, modal factory and view provider into one TorraNiaRouter.
   */
  abstract class RouterFactory {
    companion object {
      @JvmStatic
      @MethodAnnotation
      fun router(
        component: Component,
        binding: TorraNiaBinding,
        interactor: TorraNiaInteractor,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider,
      ): TorraNiaRouter {
        return TorraNiaRouter(binding, interactor, component, modalFactory, viewProvider)
      }

      @JvmStatic
      @MethodAnnotation
      fun viewProvider(
        view: TorraNiaView,
        analyticsManager: AnalyticsTracker,
      ): BaseViewProvider {
        // The anonymous subclass only passes a fixed screen name and the analytics tracker to
        // BaseViewProvider's constructor.
        return object : BaseViewProvider("draft_order_cancel_screen", analyticsManager) {}
      }
    }
  }

  interface ParentComponent : AppComponent
}
