/*
 * Builds the DrareDex bottom screen. It inflates the view, gets a shared-module interactor from
 * DrareDexBottomInteractorFactory, and assembles a Dagger component from the parent component, the
 * view, its binding and the wrapped interactor. The component then returns the router. The
 * module's router() method constructs that router from the component, binding, interactor, a
 * BaseViewProvider from viewProvider(), and the modal, screen and screen-stack factories.
 */
package draredex

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams
import app.provider.ElemWrapperFactory
import app.provider.ModalElemFactory
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.DrareDexBottomViewBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView
import rib.InteractorComponent
import rib.ViewBuilder

class DrareDexBottomBuilder(
  dependency: DrareDexBottomParentComponent
) : ViewBuilder<DrareDexBottomView, DrareDexBottomRouter, DrareDexBottomBuilder.DrareDexBottomParentComponent>(
  dependency
) {
  override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): DrareDexBottomView {
    // attachToRoot is false, so the group only supplies layout parameters and the view comes back
    // unattached. The cast throws ClassCastException if the layout's root is not a
    // DrareDexBottomView.
    return inflater.inflate(LayoutIds.updated_fare_bottom_view, group, false) as DrareDexBottomView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: DrareDexBottomParams,
    listener: TelteTiaCallbacks
  ): DrareDexBottomRouter {
    val view = createView(parentViewGroup)
    // The interactor is built first because the component takes it wrapped in
    // DrareDexBottomInteractor.
    val interactor = DrareDexBottomInteractorFactory.build(dependency,view,params,listener)
    // The one view instance reaches both the interactor, as its presenter, and the component. The
    // binding is bound over that same view, so the router's binding.root is this view.
    val component = DaggerDrareDexBottomComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .bindView(DrareDexBottomViewBinding.bind(view))
        .interactor(
            DrareDexBottomInteractor(interactor)
        )
        .build()
    // Every build() call creates a new component, and so a new router, view and interactor;
    // nothing is reused between calls.
    return component.drareDexBottomRouter()
  }

  interface DrareDexBottomParentComponent : AppComponent

  interface DrareDexBottomRouterProvider {
    fun drareDexBottomRouter(): DrareDexBottomRouter
  }

  interface DrareDexBottomComponent : InteractorComponent<DrareDexBottomInteractor>,
      DrareDexBottomRouterProvider {
    interface Builder {
      fun parentComponent(parentComponent: DrareDexBottomParentComponent): Builder
      fun view(view: DrareDexBottomView): Builder
      fun bindView(binding: DrareDexBottomViewBinding): Builder
      fun interactor(interactor: DrareDexBottomInteractor): Builder
      fun build(): DrareDexBottomComponent
    }
  }

  abstract class DrareDexBottomModule {

    companion object {
      @MethodAnnotation
      @JvmStatic
      fun viewProvider(view: DrareDexBottomView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        // The screen name is fixed. router() receives this provider and hands it to its modal,
        // screen and screen-stack factories.
        return object : BaseViewProvider("updated_fare_bottom_screen", analyticsManager) {}
      }

      /**
       * The component parameter is the component that is exposing this router, so the router holds
       * the graph it was built from.
       */
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: DrareDexBottomComponent,
        binding: DrareDexBottomViewBinding,
        interactor: DrareDexBottomInteractor,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider,
        screenFactory: ElemWrapperFactory,
        screenStackFactory: ScreenStackFactory
      ) = DrareDexBottomRouter(
          binding = binding,
          interactor = interactor,
          component = component,
          modalFactory = modalFactory,
          viewProvider = viewProvider,
          screenFactory = screenFactory,
          screenStackFactory = screenStackFactory
      )
    }
  }
}
