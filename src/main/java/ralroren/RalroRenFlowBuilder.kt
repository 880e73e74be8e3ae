/*
 * Assembles the courier order details flow: it inflates the flow view, builds a Dagger component
 * from the parent component plus the view, its binding, the flow params and the navigation
 * listener, then takes the router from that component and hands it to the interactor. The module
 * supplies the order details service, a string provider, the interactor made by
 * RalroRenFlowFactory and the router. The router's child builders all receive this same component.
 * Because the component also implements each child builder's parent interface, those children
 * resolve their dependencies through it.
 */
package ralroren

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.ralroren.RalroRenBuilder
import app.belrerix.di.BelreRixBuilder
import app.cancelorder.di.CancelOrderBuilder
import app.di4.AppComponent
import app.customerprofile.TaxDocumentRefresher
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.lordano.LordaNoBuilder
import app.refunddetails.RefundDetailsBuilder
import app.resources.LayoutIds
import app.provider.StackFactory
import app.fentefen.TelvelioWebViewBuilder
import app.ui.binding2.RalroRenFlowBinding
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import contactus.bottomsheet.di.ContactUsBottomSheetBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import caltavan.CaltaVanAnalytics
import caltavan.RalroRenFlowFactory
import caltavan.RalroRenFlowParams
import caltavan.CaltaVanNavigationListener
import caltavan.service.RalroRenService as CourierOrderDetailsService
import caltavan.api.CaltaVanRepoImpl
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView

/**
 * The generic parameters tie together the inflated view type, the router type that build returns
 * and the parent component type held as dependency.
 */
class RalroRenFlowBuilder(dependency: RalroRenFlowParentComponent) :
  ViewBuilder<RalroRenFlowView, RalroRenFlowRouter, RalroRenFlowBuilder.RalroRenFlowParentComponent>(
    dependency
  ) {

  /**
   * attachToRoot is false so the inflated layout root is returned rather than the parent; the cast
   * throws ClassCastException if that root is not a RalroRenFlowView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
    inflater.inflate(
      LayoutIds.rib_courier_order_details_flow,
      parentViewGroup,
      false
    ) as RalroRenFlowView

  /**
   * Order matters here. The view is created first because the component binds both it and its
   * binding. The router is set on the interactor only after the component exists.
   */
  fun build(
    parentViewGroup: ViewGroup,
    params: RalroRenFlowParams,
    listener: CaltaVanNavigationListener
  ): RalroRenFlowRouter {
    val view = createView(parentViewGroup)
    // The same view enters the graph twice: once as RalroRenFlowView, which becomes the
    // interactor's presenter, and once through RalroRenFlowBinding.bind, which the router uses for
    // its root.
    val component =
      DaggerRalroRenFlowComponent.builder()
        .parentComponent(dependency)
        .view(view)
        .bindView(RalroRenFlowBinding.bind(view))
        .params(params)
        .listener(listener)
        .build()
    val router = component.ralroRenFlowRouter()
    // The interactor does not receive the router by injection; it is assigned here after both are
    // built. Until build returns, the interactor has no router set.
    component.interactorMP().router = router
    return router
  }

  @Module
  abstract class RalroRenFlowModule {
    @Module
    companion object {

      /**
       * The concrete CaltaVanRepoImpl is exposed under the service interface, so the interactor
       * depends only on that interface.
       */
      @MethodAnnotation
      @Provides
      @JvmStatic
      fun provideCaltaVanService(
        httpClientProvider: HttpClientProvider
      ): CourierOrderDetailsService {
        return CaltaVanRepoImpl(httpClientProvider)
      }

      /**
       * The locale is read from LocaleSettings.value once, when this provider runs, and is passed
       * into the string provider's constructor.
       */
      @MethodAnnotation
      @Provides
      @JvmStatic
      fun provideStringProviderKMP(appLanguageRepo: LocaleSettings) = LocaleStringProvider(
        locale = appLanguageRepo.value
      )

      /**
       * RalroRenFlowFactory builds the interactor; Dagger does not construct it. The view serves
       * as its presenter. The exception handler and language repository come straight from the
       * parent component, while the other collaborators are injected.
       */
      @MethodAnnotation
      @Provides
      @JvmStatic
      fun providesInteractorMP(
        parentComponent: RalroRenFlowParentComponent,
        view: RalroRenFlowView,
        params: RalroRenFlowParams,
        listener: CaltaVanNavigationListener,
        uiUtility: UiController,
        caltaVanService: CourierOrderDetailsService,
        analytics: CaltaVanAnalytics,
        appConfigRepoMP: AppConfigRepository,
        customerProfileRepo: TaxDocumentRefresher
      ): RalroRenFlowInteractor =
        RalroRenFlowFactory().build(
          exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          presenter = view,
          params = params,
          listener = listener,
          appLanguageRepo = parentComponent.appLanguageRepo(),
          uiUtility = uiUtility,
          caltaVanService = caltaVanService,
          analytics = analytics,
          appConfigRepo = appConfigRepoMP,
          customerProfileRepo = customerProfileRepo
        )

      /**
       * Each child builder receives this same component as its parent, which is why
       * RalroRenFlowInteractorComponent extends their dependency interfaces. The builders are
       * created together with the router that holds them.
       */
      @MethodAnnotation
      @Provides
      @JvmStatic
      fun router(
        component: RalroRenFlowInteractorComponent,
        binding: RalroRenFlowBinding,
        interactor: com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor,
        stackFactory: StackFactory
      ): RalroRenFlowRouter {
        return RalroRenFlowRouter(
          binding,
          interactor,
          component,
          stackFactory,
          RalroRenBuilder(component),
          RefundDetailsBuilder(component),
          CancelOrderBuilder(component),
          ContactUsBottomSheetBuilder(component),
          BelreRixBuilder(component),
          LordaNoBuilder(component),
          TelvelioWebViewBuilder(component)
        )
      }
    }
  }

  /**
   * Exposes the two objects build needs: the router it returns and the interactor that receives
   * it.
   */
  interface RalroRenFlowComponent {
    fun ralroRenFlowRouter(): RalroRenFlowRouter
    fun interactorMP(): RalroRenFlowInteractor
  }

  /**
   * Anything not provided by the module or bound through the builder is resolved from
   * RalroRenFlowParentComponent, which is declared as a component dependency.
   */
  @Component(
    dependencies = [RalroRenFlowParentComponent::class],
    modules = [RalroRenFlowModule::class]
  )
  interface RalroRenFlowInteractorComponent :
    InteractorComponent<com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor>,
    RalroRenFlowComponent,
    RalroRenBuilder.RalroRenDependency,
    RefundDetailsBuilder.Parent,
    CancelOrderBuilder.ParentComponent,
    ContactUsBottomSheetBuilder.ContactUsParentComponent,
    BelreRixBuilder.Dependencies2,
    LordaNoBuilder.ParentComponent,
    TelvelioWebViewBuilder.ParentComponent {

    /**
     * parentComponent supplies the component dependency, while the other four calls bind instances
     * directly into the graph. Dagger requires every one of them to be set before build.
     */
    @Component.Builder
    interface Builder {
      fun parentComponent(parentComponent: RalroRenFlowParentComponent): Builder

      @BindsInstance
      fun view(view: RalroRenFlowView): Builder

      @BindsInstance
      fun bindView(binding: RalroRenFlowBinding): Builder

      @BindsInstance
      fun params(params: RalroRenFlowParams): Builder

      @BindsInstance
      fun listener(listener: CaltaVanNavigationListener): Builder

      fun build(): RalroRenFlowInteractorComponent
    }
  }

  /**
   * Adds to AppComponent the config repository and the tax document refresher that
   * providesInteractorMP injects.
   */
  interface RalroRenFlowParentComponent : AppComponent {
    fun appConfigRepoMP(): AppConfigRepository

    fun customerProfileRepo(): TaxDocumentRefresher
  }
}
