/*
 * Assembles the cash-on-delivery amount screen. build inflates the view, then creates the
 * interactor through TelreTroFactory, with the view as its presenter, and wraps it in
 * TelreTroInteractor. It then builds a Dagger component from the parent dependency, the view and
 * the wrapped interactor. TelreTroModule then provides the router and an analytics-backed view
 * provider from that graph.
 */
package telretro

import app.amount.TelreTroFactory
import app.amount.TelreTroDependency as ReviewCodAmountSharedDependency
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import cod.analytics.CodAnalyticsLogger
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder

class TelreTroBuilder(dependency: TelreTroDependency) :
  ViewBuilder<TelreTroView, TelreTroRouter, TelreTroBuilder.TelreTroDependency>(dependency) {

  /**
   * Inflated with attachToRoot false, so the inflated root is returned. The cast throws
   * ClassCastException unless the layout's root is a TelreTroView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TelreTroView {
    return inflater.inflate(LayoutIds.rib_review_cod_amount, parentViewGroup, false) as TelreTroView
  }

  fun build(parentViewGroup: ViewGroup, sharedDependency: ReviewCodAmountSharedDependency): TelreTroRouter {
    // The view must exist before the factory call, because the interactor receives it as its
    // presenter.
    val view = createView(parentViewGroup)
    val factory = TelreTroFactory()
    // The exception handler comes from the parent dependency and is passed to the interactor for
    // its coroutines.
    val interactorCoroutineHandler = dependency.interactorCoroutineExceptionHandler()

    val interactor = factory.build(
      interactorCoroutineExceptionHandler = interactorCoroutineHandler,
      appLanguageRepo = dependency.appLanguageRepo(),
      dependency = sharedDependency,
      presenter = view,
      analytics = dependency.cashOnDeliveryAnalytics()
    )

    // Wraps the shared interactor for the Android component
    val componentBuilderInteractor = TelreTroInteractor(interactor)

    // DaggerTelreTroComponent is generated by Dagger from TelreTroComponent, and router() returns
    // the router built by TelreTroModule.router.
    return DaggerTelreTroComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(componentBuilderInteractor)
      .build()
      .router()
  }

  /**
   * Extends AppComponent, so the component can draw on its provision methods together with the
   * analytics logger declared here.
   */
  interface TelreTroDependency : AppComponent {
    fun cashOnDeliveryAnalytics(): CodAnalyticsLogger
  }

  @Component(
    modules = [TelreTroModule::class],
    dependencies = [TelreTroDependency::class]
  )
  /**
   * RouterProvider exposes router(), which build calls as the final step to return the router.
   */
  interface TelreTroComponent : InteractorComponent<TelreTroInteractor>, RouterProvider {
    @Component.Builder
    interface ComponentBuilder {

      @BindsInstance
      fun view(view: TelreTroView): TelreTroBuilder.TelreTroComponent.ComponentBuilder

      @BindsInstance
      fun interactor(interactor: TelreTroInteractor): TelreTroBuilder.TelreTroComponent.ComponentBuilder

      /**
       * Supplies the component dependency; build() fails unless this, view and interactor have all
       * been set.
       */
      fun parentComponent(dependency: TelreTroDependency): TelreTroBuilder.TelreTroComponent.ComponentBuilder

      fun build(): TelreTroBuilder.TelreTroComponent
    }
  }

  interface RouterProvider {
    fun router(): TelreTroRouter
  }

  @Module
  abstract class TelreTroModule {

    @Module
    companion object TelreTroModuleFactory {
      /**
       * The component can be injected into its own providers, so the router receives the component
       * that created it.
       */
      @Provides
      @JvmStatic
      fun router(
        component: TelreTroBuilder.TelreTroComponent,
        view: TelreTroView,
        interactor: TelreTroInteractor,
        modalFactory: ModalElemFactory,
        viewProvider: BaseViewProvider
      ) =
        TelreTroRouter(view, interactor, component, modalFactory, viewProvider)

      /**
       * Supplies the BaseViewProvider the router uses, tagged with the fixed screen name for
       * analytics.
       */
      @Provides
      @JvmStatic
      fun viewProvider(
        view: TelreTroView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider = CodAmountScreenViewProvider("s_enter_cod_amount_screen", analyticsManager)
    }

    class CodAmountScreenViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
      BaseViewProvider(viewName, analyticsManager)
  }
}
