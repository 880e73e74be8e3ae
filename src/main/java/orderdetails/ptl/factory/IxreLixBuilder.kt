/*
 * Builds the PTL order details screen. It inflates the view, creates a component from the parent
 * dependency, view, binding, params and listener, and returns the router that this component
 * provides. The companion module supplies the router, an analytics-tagged view provider, an
 * HTTP-backed OrderDetailsService and the multiplatform interactor. That interactor takes most of
 * its collaborators from the parent dependency and the activity. The router and the interactor
 * come from one component, and the interactor is given the router before build returns it.
 */
package orderdetails.ptl.factory

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.cancelorder.di.CancelOrderBuilder
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import dagger.Provides
import app.ptl.order.PtlOrderApi
import app.ptl.service.OrderDetailsService
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.fentefen.TelvelioWebViewBuilder
import app.trips3.ConsignmentNoteDownloader
import app.ui.binding2.IxreLixBinding
import app.ui.controls.UiController
import app.orderdetails.analytics.OrderDetailsAnalytics
import app.util3.HttpClientProvider
import launcher.ActivityLauncher
import rib.InteractorComponent
import rib.ViewBuilder
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor as IxreLixInteractorMP
import ptl.orderdetails.OrderDetailsListener
import ptl.orderdetails.IxreLixInteractorFactory
import ptl.orderdetails.IxreLixParams
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView
import app.permission2.PermissionRequester
import telephony.CallPhoneFactory

class IxreLixBuilder(dependency: ParentDependency) :
  ViewBuilder<IxreLixView, IxreLixRouter, IxreLixBuilder.ParentDependency>(dependency) {

  /**
   * The cast fails if the root of rib_ptl_order_details is not a IxreLixView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    group: ViewGroup?
  ): IxreLixView =
    inflater.inflate(
      LayoutIds.rib_ptl_order_details,
      group,
      false
    ) as IxreLixView

  /**
   * The view is created under parentViewGroup. That same view instance is passed to the component
   * as the presenter view and through IxreLixBinding.bind, so the binding and the presenter share
   * one view.
   */
  fun build(
    parentViewGroup: ViewGroup,
    params: IxreLixParams,
    listener: OrderDetailsListener
  ): IxreLixRouter {
    val view = createView(parentViewGroup)
    val component = IxreLixComponentHolder.builder()
      .parentComponent(dependency)
      .view(view)
      .bindView(IxreLixBinding.bind(view))
      .params(params)
      .listener(listener)
      .build()

    // The router is not injected into the multiplatform interactor. This builder sets it by direct
    // assignment, so the interactor is linked to the router only once that assignment has run.
    val orderDetailsRouter = component.ixreLixRouter()
    val orderDetailsInteractor = component.interactorMP()
    orderDetailsInteractor.router = orderDetailsRouter
    return orderDetailsRouter
  }

  /**
   * Combines the interactor injection contract with the parent contracts of the cancel-order and
   * web-view builders. The router can therefore pass this one component to both child builders.
   */
  interface ParentComponent : InteractorComponent<IxreLixInteractor>,
    CancelOrderBuilder.ParentComponent,
    TelvelioWebViewBuilder.ParentComponent,
    BuilderComponent {
    /**
     * Builder contract for the component. Each setter returns the builder so the calls can be
     * chained, and build sets all five inputs before it calls build().
     */
    interface ComponentMarker {
      fun bindView(bindView: IxreLixBinding): ComponentMarker
      fun listener(listener: OrderDetailsListener): ComponentMarker
      fun params(params: IxreLixParams): ComponentMarker
      fun parentComponent(parentComponent: ParentDependency): ComponentMarker
      fun view(view: IxreLixView): ComponentMarker
      fun build(): ParentComponent
    }
  }

  /**
   * Exposes the two objects that build takes from the finished component.
   */
  interface BuilderComponent {
    fun interactorMP(): IxreLixInteractorMP
    fun ixreLixRouter(): IxreLixRouter
  }

  abstract class IxreLixModule {
    companion object {

      private class ScreenAnalyticsViewProvider(
        viewName: String,
        analyticsManager: AnalyticsTracker
      ) : BaseViewProvider(viewName, analyticsManager)

      /**
       * Both child builders are created from the same component that the router receives. The
       * cancel-order and web-view screens are therefore built from this screen's dependencies.
       */
      @Provides
      @JvmStatic
      fun router(
        component: ParentComponent,
        binding: IxreLixBinding,
        interactor: IxreLixInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): IxreLixRouter =
        IxreLixRouter(
          binding,
          interactor,
          component,
          screenStackFactory,
          viewProvider,
          CancelOrderBuilder(component),
          TelvelioWebViewBuilder(component)
        )

      /**
       * Wraps the analytics tracker in a provider with a fixed screen name, so every instance of
       * this screen reports under the same name.
       */
      @Provides
      @JvmStatic
      fun viewProvider(
        view: IxreLixView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider =
        ScreenAnalyticsViewProvider("s_ptl_order_details_screen", analyticsManager)

      /**
       * Each component builds its own PtlOrderApi on the injected HTTP client provider.
       */
      @Provides
      @JvmStatic
      fun providesIxreLixService(httpClientProvider: HttpClientProvider): OrderDetailsService =
        PtlOrderApi(httpClientProvider)

      /**
       * Builds the interactor through its factory. The phone caller is created from the activity
       * and the permission requester. The consignment note downloader uses the parent's activity,
       * and analytics are keyed by params.crn.
       */
      @Provides
      @JvmStatic
      fun provideInteractorMP(
        parentComponent: ParentDependency,
        view: IxreLixView,
        params: IxreLixParams,
        listener: OrderDetailsListener,
        uiUtility: UiController,
        ixreLixService: OrderDetailsService,
        activity: Activity,
        appConfigRepo: AppConfigRepository,
        customerProfileRepo: TaxDocumentRefresher,
        resolvingPermissionChecker: PermissionRequester,
      ): IxreLixInteractorMP = IxreLixInteractorFactory().build(
        exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        presenter = view,
        params = params,
        listener = listener,
        appLanguageRepo = parentComponent.appLanguageRepo(),
        uiUtility = uiUtility,
        ixreLixService = ixreLixService,
        shareProvider = ActivityLauncher(activity),
        callPhone = CallPhoneFactory().create(activity, resolvingPermissionChecker),
        appConfigRepo = appConfigRepo,
        customerProfileRepo = customerProfileRepo,
        consignmentNoteDownloader = ConsignmentNoteDownloader(parentComponent.activity()),
        getExponentialThrottleConfig = parentComponent.exponentialThrottleConfig,
        ixreLixAnalytics = OrderDetailsAnalytics(params.crn, parentComponent.eventRecorder())
      )
    }
  }

  /**
   * Adds the config repository and the tax-document refresher to the app component, because
   * provideInteractorMP needs both.
   */
  interface ParentDependency : AppComponent {

    fun appConfigRepo(): AppConfigRepository
    fun customerProfileRepo() : TaxDocumentRefresher
  }
}
