/*
 * Assembles the order-details component. The builder gathers the view, params, listener, binding
 * and parent dependency, and build() checks that all five are set. The component wires them,
 * together with services read from the parent, into providers for an order-details service, an
 * interactor, a view model and a router. The service, interactor, view model and router are
 * memoized, so each is built once, on first request, and then shared. The component also passes
 * several parent services straight through, checking each for null on every call, and returns the
 * parent itself from passThroughParent().
 */
package orderdetails.ptl.factory;

import analytics2.AnalyticsTracker;

import android.app.Activity;

import app.ui.binding2.IxreLixBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.config.repo.AppConfigRepository;

import app.ui.controls.UiController;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.orderdetails.events.OrderDetailsEvents;

import app.flux.InteractorCoroutineExceptionHandler;

import app.util3.HttpClientProvider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor;

import rib.PresenterInjector;

import app.language4.LocaleSettings;

import ptl.orderdetails.OrderDetailsListener;
import ptl.orderdetails.IxreLixParams;

import app.permission2.PermissionRequester;

import app.customerprofile.TaxDocumentRefresher;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import app.resources.BaseViewProvider;

import app.ptl.service.OrderDetailsService;

public final class IxreLixComponentHolder {
  /**
   * Returns a new builder each time; its five fields start null.
   */
  public static IxreLixBuilder.ParentComponent.ComponentMarker builder() {
    return new IxreLixComponentBuilder();
  }

  public static final class IxreLixComponentBuilder implements IxreLixBuilder.ParentComponent.ComponentMarker {
    public IxreLixBuilder.ParentDependency parentComponent;

    public IxreLixParams params;

    public IxreLixView view;

    public OrderDetailsListener listener;

    public IxreLixBinding bindView;

    @Override
    public IxreLixComponentBuilder bindView(IxreLixBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public IxreLixComponentBuilder listener(OrderDetailsListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public IxreLixComponentBuilder params(IxreLixParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public IxreLixComponentBuilder parentComponent(
        IxreLixBuilder.ParentDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public IxreLixComponentBuilder view(IxreLixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IxreLixBuilder.ParentComponent build() {
      // Every input is required; the check order only affects which missing one is reported, and
      // it differs from the constructor's argument order.
      Preconditions.checkBuilderRequirement(view, IxreLixView.class);
      Preconditions.checkBuilderRequirement(params, IxreLixParams.class);
      Preconditions.checkBuilderRequirement(listener, OrderDetailsListener.class);
      Preconditions.checkBuilderRequirement(bindView, IxreLixBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, IxreLixBuilder.ParentDependency.class);
      return new IxreLixComponentImpl(parentComponent, view, params, listener, bindView);
    }
  }

  public static final class IxreLixComponentImpl implements app.di4.AppComponentPassThrough, IxreLixBuilder.ParentComponent {
    /**
     * Kept so that the pass-through accessors below can delegate to it on each call.
     */
    public final IxreLixBuilder.ParentDependency parentComponent;

    public final Factory viewFactory;

    /**
     * The memoized view, used as presenter both by inject() and, together with the interactor, by
     * itemFactory.
     */
    public final Provider<OrderDetailsEvents> presenterProvider;

    public final Factory componentProvider;

    public final Factory bindViewProvider;

    /**
     * Wraps the parent so that the interactor factory can take it as a provider; the interactor is
     * handed the whole parent as one of its inputs.
     */
    public final Factory parentComponentFactory;

    public final Factory paramsProvider;

    public final Factory listenerProvider;

    /**
     * Not memoized: each get() asks the parent's uiUtilityMP() again.
     */
    public final UiUtilityProvider uiUtilityProvider;

    public final Provider<OrderDetailsService> serviceProvider;

    public final Provider<IxreLixInteractor> interactorProvider;

    public final InteractorFactory itemFactory;

    public final RouterControllerFactory mapFactory;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<IxreLixRouter> ptlRouterProvider;

    public IxreLixComponentImpl(IxreLixBuilder.ParentDependency parentComponent,
        IxreLixView viewParam, IxreLixParams paramsParam,
        OrderDetailsListener listenerParam, IxreLixBinding bindViewParam) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // Hands this half-built component to the router factory. The router reads it only on the
      // first ixreLixRouter() call, after construction.
      this.componentProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.uiUtilityProvider = new UiUtilityProvider(parentComponent);
      // The service is created once, from the parent's gateway HTTP client, and that one instance
      // goes to the interactor.
      this.serviceProvider = DoubleCheck.provider(IxreLixServiceFactory.create(new GatewayHttpClientProvider(parentComponent)));
      // The argument order must match IxreLixInteractorFactory.create; the first four are raw
      // Factory fields, so the compiler cannot catch a swap among them. The activity, config,
      // profile and permission adapters are created inline, since only this factory uses them.
      this.interactorProvider = DoubleCheck.provider(IxreLixInteractorFactory.create(parentComponentFactory, viewFactory, paramsProvider, listenerProvider, uiUtilityProvider, serviceProvider, new ActivityProvider(parentComponent), new AppConfigRepoProvider(parentComponent), new CustomerProfileRepoProvider(parentComponent), new PermissionCheckerProvider(parentComponent)));
      // Takes the interactor and presenter providers themselves, not their values.
      this.itemFactory = InteractorFactory.create(interactorProvider, presenterProvider);
      // Combines the parent's view element factory and stack factory, each read through an adapter
      // that rejects null.
      this.mapFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Memoized, so ixreLixRouter() returns the same router on every call.
      this.ptlRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, itemFactory, mapFactory, viewProvider));
    }

    /**
     * Takes the IxreLixInteractor from the view's package, named in full because the imported
     * IxreLixInteractor used by interactorMP() is a different class.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      // Pass-through accessors like this one read the parent on every call and reject a null from
      // it; they are not memoized.
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Compiles only because ParentDependency is assignable to app.di4.AppComponent; the parent is
     * returned as is.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public IxreLixInteractor interactorMP() {
      // The first call builds the interactor, which also builds the service and reads the parent's
      // activity, config, profile, permission and UI services; later calls return that same
      // interactor.
      return interactorProvider.get();
    }

    @Override
    public IxreLixRouter ixreLixRouter() {
      // The first call builds the router from this component, the binding, itemFactory, mapFactory
      // and the view model; later calls return it.
      return ptlRouterProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * Reads androidActivity() from the parent; it is used only by the memoized interactor's
     * factory, so this runs once per component.
     */
    public static final class ActivityProvider implements Provider<Activity> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public ActivityProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
      }
    }

    /**
     * Used only by the view-model factory; the analyticsManager() accessor above reads the parent
     * directly instead.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public AnalyticsManagerProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public AppConfigRepoProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
      }
    }

    /**
     * Reads customerProfileRepo() from the parent, which supplies it as a TaxDocumentRefresher.
     */
    public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public CustomerProfileRepoProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TaxDocumentRefresher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
      }
    }

    /**
     * Read once, when the memoized service is first built.
     */
    public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public GatewayHttpClientProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    /**
     * Reads resolvingPermissionCheckerMP() from the parent and rejects null.
     */
    public static final class PermissionCheckerProvider implements Provider<PermissionRequester> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public PermissionCheckerProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionRequester get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
      }
    }

    /**
     * Together with ViewElemFactoryProvider, this feeds mapFactory; both read the parent on get()
     * rather than at construction.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public StackFactoryProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class UiUtilityProvider implements Provider<UiController> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public UiUtilityProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final IxreLixBuilder.ParentDependency parentComponent;

      public ViewElemFactoryProvider(IxreLixBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
