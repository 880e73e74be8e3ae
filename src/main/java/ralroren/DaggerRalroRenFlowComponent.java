/*
 * Wires the dependency graph for the RalroRen flow: a Builder collects five required inputs, and
 * build creates a component that turns them into providers for the presenter, gateway service,
 * interactor, router and string provider. The view instance doubles as the presenter. The service,
 * interactor, router and string provider are held in DoubleCheck providers, so each is made once
 * per component. All other dependencies come from the parent component on demand, through nested
 * Provider adapters or accessor methods that null-check what the parent returns. Because providers
 * feed one another, the constructor must build them in dependency order.
 */
package ralroren;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import courier.orderdetails.screen.RalroRenFlowPresenter;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import app.config.repo.AppConfigRepository;
import app.customerprofile.TaxDocumentRefresher;
import app.localization2.LocaleStringProvider;
import caltavan.service.RalroRenService;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import caltavan.RalroRenFlowParams;
import caltavan.CaltaVanNavigationListener;
import caltavan.QuotationEventsFactory;

import app.ui.binding2.RalroRenFlowBinding;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor;

public final class DaggerRalroRenFlowComponent {
  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static RalroRenFlowBuilder.RalroRenFlowInteractorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Implements both the flow's interactor component and a pass-through to the parent app
   * component; one instance is one flow's object graph.
   */
  public static final class RalroRenFlowComponentImpl implements app.di4.AppComponentPassThrough, RalroRenFlowBuilder.RalroRenFlowInteractorComponent {
    public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

    /**
     * Raw Factory fields wrap fixed instances, so that fixed values can be passed to factory
     * create methods that take providers.
     */
    public final Factory viewFactory;

    public final Provider<RalroRenFlowPresenter> presenterProvider;

    public final Factory implFactory;

    public final Factory bindViewFactory;

    public final Factory parentComponentFactory;

    public final Factory paramsFactory;

    public final Factory listenerFactory;

    /**
     * Not memoized: each get asks the parent again for its UiController.
     */
    public final UiUtilityMPProvider uiUtilityProvider;

    public final Provider<RalroRenService> gatewayProvider;

    public final Provider<RalroRenFlowInteractor> interactorProvider;

    public final Provider<RalroRenFlowRouter> routerProvider;

    public final Provider<LocaleStringProvider> stringProviderProvider;

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor interactor) {
      // Only sets the presenter on the interactor handed in by the caller; interactorProvider is
      // not consulted here.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Fields are assigned in dependency order, and each provider is built only from fields set
     * above it, so moving a line upward would pass a still-null field into a factory.
     */
    public RalroRenFlowComponentImpl(
        RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent,
        RalroRenFlowParams params,
        CaltaVanNavigationListener listener,
        RalroRenFlowView view,
        RalroRenFlowBinding bindViewDependency) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(view);
      // The view's InstanceFactory is reused as the presenter source, so inject hands the
      // interactor the same view object that was given to the builder.
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // Wraps this component so the router factory can receive the component itself as a
      // dependency.
      this.implFactory = InstanceFactory.create(this);
      this.bindViewFactory = InstanceFactory.create(bindViewDependency);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      this.paramsFactory = InstanceFactory.create(params);
      this.listenerFactory = InstanceFactory.create(listener);
      this.uiUtilityProvider = new UiUtilityMPProvider(parentComponent);
      // One RalroRenService per component, built from the parent's gateway HTTP client provider on
      // first use.
      this.gatewayProvider = DoubleCheck.provider(CaltaVanServiceFactory.create(new GatewayHttpClientProvider(parentComponent)));
      // The interactor factory gets nine inputs, including a QuotationEventsFactory built over the
      // parent's analytics publisher and unscoped parent lookups for the app config repository and
      // TaxDocumentRefresher; DoubleCheck makes the whole interactor once per component.
      this.interactorProvider = DoubleCheck.provider(RalroRenInteractorFactory.create(parentComponentFactory, viewFactory, paramsFactory, listenerFactory, uiUtilityProvider, gatewayProvider, QuotationEventsFactory.create(new AnalyticsEventPublisherProvider(parentComponent)), new AppConfigRepoProvider(parentComponent), new CustomerProfileRepoProvider(parentComponent)));
      // InjectingInteractorFactory is built from interactorProvider and presenterProvider, which
      // would still be null if this line ran before them.
      this.routerProvider = DoubleCheck.provider(CaltaVanRouterFactory.create(implFactory, bindViewFactory, InjectingInteractorFactory.create(interactorProvider, presenterProvider), new StackFactoryProvider(parentComponent)));
      // The string provider is built from the parent's LocaleSettings and kept once per component.
      this.stringProviderProvider = DoubleCheck.provider(StringProviderFactory.create(new AppLanguageRepoProvider(parentComponent)));
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // Parent-backed accessors like this one fetch from the parent on every call and pass the
      // value through checkNotNullFromComponent instead of caching it.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public Activity androidActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Exposes the parent component itself for the pass-through interface.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RalroRenFlowRouter ralroRenFlowRouter() {
      // Unlike the parent-backed accessors, this one, interactorMP and stringProviderKMP return
      // this component's DoubleCheck-held objects, so repeated calls give the same instance.
      return routerProvider.get();
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RalroRenFlowInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public LocaleStringProvider stringProviderKMP() {
      return stringProviderProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      // Reads the parent directly instead of going through uiUtilityProvider; both paths call
      // parentComponent.uiUtilityMP.
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Adapters like this one turn a single parent accessor into a Provider so it can feed a
     * factory; none of them caches, so each get reaches the parent again.
     */
    public static final class UiUtilityMPProvider implements Provider<UiController> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public UiUtilityMPProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public GatewayHttpClientProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AnalyticsEventPublisherProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AppConfigRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepoMP());
      }
    }

    public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public CustomerProfileRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TaxDocumentRefresher get() {
        // Supplies the parent's customerProfileRepo under the TaxDocumentRefresher type that the
        // interactor factory takes.
        return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public StackFactoryProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        // Feeds the router factory with the parent's stackFactory.
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

      public AppLanguageRepoProvider(
          RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
      }
    }
  }

  /**
   * Collects the five inputs a component needs; setters reject null at once and return this for
   * chaining, and setting one twice keeps the last value.
   */
  public static final class Builder implements RalroRenFlowBuilder.RalroRenFlowInteractorComponent.Builder {
    public RalroRenFlowParams params;

    public CaltaVanNavigationListener listener;

    public RalroRenFlowView view;

    public RalroRenFlowBinding bindViewDependency;

    public RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent;

    @Override
    public Builder bindView(RalroRenFlowBinding bindViewDependency) {
      this.bindViewDependency = Preconditions.checkNotNull(bindViewDependency);
      return this;
    }

    @Override
    public Builder listener(CaltaVanNavigationListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(RalroRenFlowParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        RalroRenFlowBuilder.RalroRenFlowParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RalroRenFlowView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RalroRenFlowBuilder.RalroRenFlowInteractorComponent build() {
      // All five inputs are checked before construction, so a builder missing any of them fails
      // here rather than producing a component with null dependencies.
      Preconditions.checkBuilderRequirement(params, RalroRenFlowParams.class);
      Preconditions.checkBuilderRequirement(listener, CaltaVanNavigationListener.class);
      Preconditions.checkBuilderRequirement(view, RalroRenFlowView.class);
      Preconditions.checkBuilderRequirement(bindViewDependency, RalroRenFlowBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, RalroRenFlowBuilder.RalroRenFlowParentComponent.class);
      // The argument order here differs from the setter order and must match the component
      // constructor's parameter list.
      return new RalroRenFlowComponentImpl(parentComponent, params, listener, view, bindViewDependency);
    }
  }
}
