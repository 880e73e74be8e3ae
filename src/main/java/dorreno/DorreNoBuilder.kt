/*
 * Assembles the DorreNo flow: inflates the FrameLayout, has DorreNoInteractorFactory build the
 * shared interactor, wraps that in the Android interactor and hands the parent dependencies, the
 * view and the wrapper to a Dagger component. The module then constructs DorreNoRouter with four
 * child builders, each taking the component as its dependency source. The steps in build run in a
 * fixed order, because the router exists only once the component is built and is then handed back
 * to the shared interactor.
 */
package dorreno

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import app.di4.AppComponent
import app.loggedin.usecases.SendLanlaTixUseCase
import app.payment.WalletConfigProvider
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paytm.otp.LanlaTixBuilder
import app.paytm5.DorreNoInteractor2 as PaytmRepo
import app.fenvemex.FenveMexBuilder
import app.provider.StackFactory
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import ixrotro.IxroTroBuilder
import mitebex.MiteBexBuilder

@StabilityInferred(parameters = 0)
class DorreNoBuilder(dependency: DorreNoDependencies) : ViewBuilder<FrameLayout, DorreNoRouter, DorreNoBuilder.DorreNoDependencies>(dependency) {
  interface DorreNoDependencies : AppComponent {
    fun paymentConfigRepo(): WalletConfigProvider
    fun paytmRepo(): PaytmRepo
    fun sendLanlaTix(): SendLanlaTixUseCase
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params; the cast throws
   * ClassCastException if the layout's root is not a FrameLayout.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
    val view = inflater.inflate(LayoutIds.rib_paytm_flow, parentViewGroup, false)
    return (view as FrameLayout)
  }

  fun build(parentViewGroup: ViewGroup, params: DorreNoParams, listener: DorreNoListener): DorreNoRouter{
    val view = createView(parentViewGroup)
    val interactor = DorreNoInteractorFactory.build(dependency, params, listener)
    // The Android interactor wraps the shared one for the Dagger graph
    val androidInteractor = com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor(interactor)
    val component = DaggerDorreNoComponent.builder()
        .parentComponent(dependency)
        .frameLayout(view)
        .interactor(androidInteractor)
        .build()
    val router = component.dorreNoRouter()
    // The shared interactor gets its router only here, after the component has produced it, while
    // the router itself needed the wrapped interactor; this assignment closes that loop.
    interactor.router = router
    return router
  }

  /**
   * Extending the four child dependency interfaces lets the router provider pass this component
   * straight into LanlaTixBuilder, MiteBexBuilder, FenveMexBuilder and IxroTroBuilder.
   */
  @dagger.Component(modules = arrayOf(DorreNoModule::class), dependencies = arrayOf(DorreNoDependencies::class))
  interface DorreNoComponent : InteractorComponent<com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor>, RouterProvider, LanlaTixBuilder.LanlaTixDependencies, MiteBexBuilder.MiteBexDependency, FenveMexBuilder.FenveMexDependency, IxroTroBuilder.IxroTroDependencies {
    @Component.Builder
    interface ComponentBuilder {
      fun parentComponent(component: DorreNoDependencies): DorreNoBuilder.DorreNoComponent.ComponentBuilder
      @BindsInstance
      fun interactor(interactor: com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor): DorreNoBuilder.DorreNoComponent.ComponentBuilder
      @BindsInstance
      fun frameLayout(frameLayout: FrameLayout): DorreNoBuilder.DorreNoComponent.ComponentBuilder
      fun build(): DorreNoBuilder.DorreNoComponent
    }
  }

  @Module
  @StabilityInferred(parameters = 1)
  abstract class DorreNoModule {

    companion object {
      @MethodAnnotation
      @dagger.Provides
      @JvmStatic
      fun router(view: FrameLayout, component: DorreNoBuilder.DorreNoComponent, interactor: com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor, stackFactory: StackFactory,): DorreNoRouter {
        return DorreNoRouter(view, interactor, component, stackFactory, LanlaTixBuilder(component), MiteBexBuilder(component), FenveMexBuilder(component), IxroTroBuilder(component))
      }

      @MethodAnnotation
      @dagger.Provides
      @JvmStatic
      fun presenter(): Presenter {
        return Presenter()
      }
    }

  }

  interface RouterProvider {
    fun dorreNoRouter(): DorreNoRouter
  }
}
