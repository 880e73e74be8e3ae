/*
 * Wires this screen's dependency graph. The Builder collects five required inputs, and build()
 * turns them into a BelreRixComponentImpl, whose constructor links providers together in
 * dependency order. Values owned by the parent component are reached through small nested
 * providers that call the parent on every get(). The presenter, interactor, view controller and
 * router are wrapped in DoubleCheck, so each is made at most once per component. The router in
 * turn pulls its interactor wrapper from InteractorInjector. Callers use builder(), set every
 * input, call build(), then use router() or inject().
 */
package app.belrerix.di;

import analytics2.AnalyticsTracker;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;

import app.courier.ordertracking.BelreRixParams;
import app.courier.ordertracking.OrderDetailsEvents;
import app.courier.ordertracking.OrderDetailsViewModelFactory;
import app.ixromex.PackagingView;
import app.file.factories.FileDownloadManagerFactory;
import app.file.factories.FileModule;
import app.file.factories.ShouldAskFilePermissionFactory;
import app.filedownload.PresenterFactory;
import app.filedownload.ViewModelFactory;
import rib.PresenterInjector;
import app.localization2.LocaleStringProvider;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BelreRixBinding;
import app.ui.controls.UiController;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor;

public final class DaggerBelreRixComponent {
  /**
   * Each call returns a new, empty Builder, so no builder state carries over between calls.
   */
  public static BelreRixBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * All providers are final and created once in the constructor, so the graph cannot change for
   * the lifetime of the component.
   */
  public static final class BelreRixComponentImpl implements BelreRixBuilder.Component {
    /**
     * Always returns the same view object passed to the builder. It also backs presenterProvider
     * and the view controller.
     */
    public final Factory viewProvider;

    /**
     * Supplies this component itself, so the router can be handed the component that created it.
     */
    public final Factory componentProvider;

    public final Factory bindViewProvider;

    public final Factory parentComponentProvider;

    public final Factory paramsProvider;

    public final Factory listenerProvider;

    public final UiUtilityProvider uiUtilityProvider;

    public final ResolvingPermissionCheckerProvider resolvingPermissionCheckerProvider;

    public final StringProviderProvider stringProviderProvider;

    /**
     * Typed as ViewModelFactory but used as the DownloadFile provider for the interactor factory.
     */
    public final ViewModelFactory pluginsProvider;

    public final PresenterFactory pluginBuilder;

    public final ActivityProvider activityProvider;

    /**
     * Cached, so the shared-package interactor is built once and every wrapper made by
     * InteractorInjector wraps that same object.
     */
    public final Provider<BelreRixInteractor> interactorProvider;

    /**
     * Not cached: each get() makes a new wrapper. In this class it is read only by the router
     * factory, whose result is cached.
     */
    public final InteractorInjector interactorInjector;

    public final ScreenFactory elemWrapperFactoryProvider;

    public final Provider<PackagingView> presenterProvider;

    public final Provider<BaseViewProvider> viewControllerProvider;

    public final Provider<BelreRixRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public BelreRixComponentImpl(FileModule fileModuleParam,
        BelreRixBuilder.Dependencies2 parentComponentParam,
        BelreRixParams paramsParam, OrderDetailsEvents listenerParam,
        BelreRixView viewParam, BelreRixBinding bindViewParam) {
      // Each provider must exist before it is passed on, so the assignments follow the dependency
      // chain: builder inputs first, then parent-backed providers, then the file-download pieces,
      // then the interactor, the injector and finally the router.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Hands out this object while its constructor is still running. It is read only later, when
      // routerProvider first builds the router after construction has finished.
      this.componentProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Shared by the file-download view model and the interactor factory, yet each get() asks the
      // parent again.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Kept as a local because it is needed only to build pluginBuilder. Its
      // PermissionCheckerProvider is likewise not stored.
      ShouldAskFilePermissionFactory shouldAskFilePermissionFactory = ShouldAskFilePermissionFactory.create(fileModuleParam, new PermissionCheckerProvider(parentComponentParam));
      this.resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponentParam);
      this.stringProviderProvider = new StringProviderProvider(parentComponentParam);
      // resolvingPermissionCheckerProvider and stringProviderProvider are reused here and below,
      // so the file-download pieces and the interactor read the same parent-backed sources.
      this.pluginBuilder = PresenterFactory.create(shouldAskFilePermissionFactory, resolvingPermissionCheckerProvider, stringProviderProvider);
      this.pluginsProvider = ViewModelFactory.create(pluginBuilder, FileDownloadManagerFactory.create(fileModuleParam, new ContextProvider(parentComponentParam), stringProviderProvider), uiUtilityProvider);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      // The ninth argument fills the BelreRixAnalytics slot with an OrderDetailsViewModelFactory
      // built over the parent's analytics publisher and event recorder.
      this.interactorProvider = DoubleCheck.provider(BelreRixInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, uiUtilityProvider, pluginsProvider, activityProvider, resolvingPermissionCheckerProvider, OrderDetailsViewModelFactory.create(new AnalyticsEventPublisherProvider(parentComponentParam), new EventRecorderProvider(parentComponentParam))));
      // Needs both interactorProvider and presenterProvider, so it must come after both of them.
      this.interactorInjector = InteractorInjector.create(interactorProvider, presenterProvider);
      this.elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // Wraps the same view instance together with the parent's analytics tracker. The result is
      // made at most once.
      this.viewControllerProvider = DoubleCheck.provider(ViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Must come last, because it needs componentProvider, bindViewProvider, interactorInjector,
      // elemWrapperFactoryProvider and viewControllerProvider, all of which are assigned above.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, interactorInjector, elemWrapperFactoryProvider, viewControllerProvider));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor interactor) {
      // Sets the presenter on an interactor created outside this component. Because
      // presenterProvider is cached, every interactor passed here receives the same view object as
      // its presenter.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public BelreRixRouter router() {
      // The first call builds the router, and through it the interactor wrapper and the shared
      // interactor. Later calls return that same router.
      return routerProvider.get();
    }

    /**
     * Like each nested provider below, this one holds only the parent reference and forwards get()
     * to a single parent method, null-checking the result. Nothing is cached here, so whether the
     * same object comes back depends on the parent.
     */
    public static final class UiUtilityProvider implements Provider<UiController> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public UiUtilityProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    /**
     * Read by both the file-download presenter factory and the interactor factory.
     */
    public static final class ResolvingPermissionCheckerProvider implements Provider<PermissionRequester> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public ResolvingPermissionCheckerProvider(
          BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionRequester get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
      }
    }

    public static final class StringProviderProvider implements Provider<LocaleStringProvider> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public StringProviderProvider(
          BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleStringProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringProviderKMP());
      }
    }

    /**
     * Created inline, used only by ShouldAskFilePermissionFactory and never stored.
     */
    public static final class PermissionCheckerProvider implements Provider<PermissionChecker> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public PermissionCheckerProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
      }
    }

    /**
     * Feeds only FileDownloadManagerFactory, which receives the parent's context().
     */
    public static final class ContextProvider implements Provider<Context> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public ContextProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Gives the interactor factory the parent's androidActivity().
     */
    public static final class ActivityProvider implements Provider<Activity> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public ActivityProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity());
      }
    }

    /**
     * Combined with EventRecorderProvider inside OrderDetailsViewModelFactory to fill the
     * interactor's analytics slot.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public AnalyticsEventPublisherProvider(
          BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public EventRecorderProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Feeds ScreenFactory, which becomes the router's navigator argument.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public ViewElemFactoryProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Used only by ViewFactory to build the view controller.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BelreRixBuilder.Dependencies2 parentComponent;

      public AnalyticsManagerProvider(BelreRixBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  /**
   * Each setter rejects null at once and returns this, so calls can be chained in any order.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder implements BelreRixBuilder.Component.Builder {
    public BelreRixParams params;

    public OrderDetailsEvents listener;

    public BelreRixView view;

    public BelreRixBinding bindView;

    public BelreRixBuilder.Dependencies2 parentComponent;

    @Override
    public Builder params(BelreRixParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(OrderDetailsEvents listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(BelreRixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(BelreRixBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder parentComponent(BelreRixBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BelreRixBuilder.Component build() {
      // Fails on the first of the five inputs that was never set, checked in this order: params,
      // listener, view, bindView, parentComponent.
      Preconditions.checkBuilderRequirement(params, BelreRixParams.class);
      Preconditions.checkBuilderRequirement(listener, OrderDetailsEvents.class);
      Preconditions.checkBuilderRequirement(view, BelreRixView.class);
      Preconditions.checkBuilderRequirement(bindView, BelreRixBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, BelreRixBuilder.Dependencies2.class);
      // A new FileModule is made for every build, so two components built from the same builder
      // share its inputs but not the module.
      return new BelreRixComponentImpl(new FileModule(), parentComponent, params, listener, view, bindView);
    }
  }
}
