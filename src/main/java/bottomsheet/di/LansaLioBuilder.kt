/*
 * Assembles the dismissible bottom sheet. build inflates the view, creates the shared interactor
 * through LansaLioInteractorBuilder and wraps it in a LansaLioInteractor. It then passes the view,
 * its binding, the wrapper and the parent dependency to the component builder to get a router.
 * That router is written back into the shared interactor, which closes the link between the two.
 * Module supplies the view provider and the router, and the router also gets a PelnoRiaBuilder
 * made from the same component, because the component satisfies PelnoRia's dependency too.
 */
package bottomsheet.di

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.dratatro.PelnoRiaBuilder
import app.di4.AppComponent
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.R
import app.ui.binding2.LansaLioBinding
import com.zenrevan.android.customerapp.lansalio.LansaLioInteractor
import com.zenrevan.android.customerapp.lansalio.LansaLioView
import rib.InteractorComponent
import rib.ViewBuilder

class LansaLioBuilder(dependency: ParentComponent) :
  ViewBuilder<LansaLioView, LansaLioRouter, LansaLioBuilder.ParentComponent>(
    dependency
  ) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): LansaLioView {
    // Inflated without attaching so the parent only supplies layout params. The cast requires the
    // layout's root view to be a LansaLioView.
    return inflater.inflate(R.layout.rib_dismissible_bottom_sheet, parentViewGroup, false) as LansaLioView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: LansaLioParams,
    listener: LansaLioListener
  ): LansaLioRouter {

    // The same view serves as the shared interactor's presenter and as the root that the binding
    // is bound to.
    val view = createView(parentViewGroup)

    val interactorBase =
      LansaLioInteractorBuilder.build(view, dependency, params, listener)

    // Wraps the shared interactor; this wrapper, not interactorBase, is what the component and
    // router hold.
    val selfInteractor = LansaLioInteractor(interactorBase)

    val component = BottomSheetComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .bindView(LansaLioBinding.bind(view))
      .interactor(selfInteractor)
      .build()

    val router = component.lansaLioRouter()
    // Set only after the component exists, because the router is built from the interactor; until
    // this line the shared interactor has no router.
    interactorBase.router = router

    return router
  }

  interface Builder {
    fun lansaLioRouter(): LansaLioRouter
  }

  /**
   * Extending the confirm-delivery dependency lets this component be passed straight to
   * PelnoRiaBuilder in the router provider.
   */
  interface Component : InteractorComponent<LansaLioInteractor>, LansaLioBuilder.Builder,
    ParentComponent, PelnoRiaBuilder.PelnoRiaDependency {

    // Builder type returned by the generated component
    interface ComponentBuilder {
      fun interactor(interactor: LansaLioInteractor): ComponentBuilder

      fun view(view: LansaLioView): ComponentBuilder

      fun bindView(binding: LansaLioBinding): ComponentBuilder

      fun parentComponent(parentComponent: ParentComponent): ComponentBuilder

      fun build(): Component
    }
  }

  abstract class Module {

    companion object {

      /**
       * Every instance reports under the same fixed screen name through analyticsManager.
       */
      @MethodAnnotation
      @JvmStatic
      fun viewProvider(view: LansaLioView, analyticsManager: AnalyticsTracker) = object :
        BaseViewProvider("s_dismissible_bottom_sheet", analyticsManager) {}

      @MethodAnnotation
      @JvmStatic
      fun router(
        component: Component,
        binding: LansaLioBinding,
        interactor: LansaLioInteractor,
        screenFactory: ElemWrapperFactory,
        viewProvider: BaseViewProvider
      ): LansaLioRouter {
        // The component is passed twice: as the router's own component and as PelnoRiaBuilder's
        // dependency.
        return LansaLioRouter(
          binding,
          interactor,
          component,
          screenFactory,
          viewProvider,
          PelnoRiaBuilder(component)
        )
      }
    }
  }

  /**
   * Adds nothing to AppComponent, so any AppComponent can serve as the parent.
   */
  interface ParentComponent : AppComponent
}
