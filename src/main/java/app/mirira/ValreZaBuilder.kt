/*
 * Builds this screen's RIB. It inflates the view and creates the shared interactor. It then wraps
 * that interactor and builds a Dagger component from the parent dependency, the view, its binding
 * and the wrapper. The component's Factory module supplies the view provider and the router. The
 * router also gets an AddMoneyBuilder whose parent is the component itself. Each build call ends
 * by giving the new router to the shared interactor.
 */
package app.mirira

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import app.addmoney4.AddMoneyBuilder
import app.di4.AppComponent
import app.payment.WalletConfigProvider
import app.valreza.AddMoneyListener
import app.valreza.ValreZaParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.ValreZaBinding
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaInteractor
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView
import dagger.BindsInstance
import dagger.Component

@StabilityInferred(parameters = 0)
class ValreZaBuilder(
  dependency: ValreZaDependency
) : ViewBuilder<ValreZaView, ValreZaRouter, ValreZaBuilder.ValreZaDependency>(dependency) {
  /**
   * The same dependency object feeds both the interactor factory and the Dagger component.
   */
  interface ValreZaDependency : AppComponent {
    fun paymentConfigRepo(): WalletConfigProvider
  }

  @Component(
      modules = [
        Factory::class ],
      dependencies = [ ValreZaDependency::class ])
  /**
   * Because the component is also an AddMoneyParent, the router provider can hand it directly to
   * AddMoneyBuilder.
   */
  interface ValreZaComponent :
      InteractorComponent<ValreZaInteractor>,
      ParentComponent,
      AddMoneyBuilder.AddMoneyParent {

    @Component.Builder
    interface ComponentBuilder {

      /**
       * This has no BindsInstance because it supplies the component dependency named in
       * dependencies, not a bound instance.
       */
      fun parentComponent(parent: ValreZaDependency): ComponentBuilder

      @BindsInstance fun view(view: ValreZaView): ComponentBuilder

      @BindsInstance fun bindView(viewBinding: ValreZaBinding): ComponentBuilder

      @BindsInstance
      fun interactor(interactor: ValreZaInteractor): ComponentBuilder

      fun build(): ValreZaComponent
    }
  }

  interface ParentComponent {
    fun valreZaRouter(): ValreZaRouter
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ValreZaView {
    // attachToRoot is false, so the view is not added to the parent here. The cast requires the
    // layout's root to be a ValreZaView.
    return inflater.inflate(LayoutIds.paytm_low_balance, parentViewGroup, false) as ValreZaView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: ValreZaParams,
    listener: AddMoneyListener
  ): ValreZaRouter {
    val view = createView(parentViewGroup)
    // The shared interactor is created before the component, from the same dependency, with the
    // view as its presenter.
    val interactor = ValreZaInteractorFactory.build(dependency, params, listener, view)
    // The component works with the app-side wrapper around the shared interactor
    val appInteractor = ValreZaInteractor(interactor)
    val component = DaggerValreZaComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .bindView(ValreZaBinding.bind(view))
        .interactor(appInteractor)
        .build()
    // The router is assigned to the shared interactor, not the wrapper. This can only happen after
    // the component builds the router, because the router's provider needs the wrapper.
    return component.valreZaRouter().also {
      interactor.router = it
    }
  }

  @StabilityInferred(parameters = 1)
  @dagger.Module
  abstract class Factory {
    @dagger.Module
    companion object {

      @dagger.Provides
      @JvmStatic
      fun viewProvider(
        view: ValreZaView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider {
        // Each call creates a new anonymous BaseViewProvider from the fixed screen string and the
        // analytics tracker.
        return object : BaseViewProvider("bs_paytm_low_balance", analyticsManager) {}
      }

      @dagger.Provides
      @JvmStatic
      fun router(
        component: ValreZaComponent,
        binding: ValreZaBinding,
        interactor: ValreZaInteractor,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider
      ): ValreZaRouter {
        // Each router gets its own AddMoneyBuilder, with this component as that child's parent.
        return ValreZaRouter(
            component = component,
            binding = binding,
            interactor = interactor,
            modalFactory = modalFactory,
            viewProvider = viewProvider,
            addMoneyBuilder = AddMoneyBuilder(component))
      }
    }
  }
}
