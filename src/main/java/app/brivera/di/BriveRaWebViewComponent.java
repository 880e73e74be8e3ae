/*
 * Assembles the object graph for the BriveRaWebView screen. A Builder collects the parent
 * dependency, params, dismiss listener and view, and build() turns them into a ComponentImpl
 * together with a new FileModule. ComponentImpl wires everything in its constructor, chaining
 * factories so that the parent's permissions, strings, context, UI and analytics feed the
 * file-download, sharing and analytics helpers, which in turn feed the shared interactor. That
 * interactor is wrapped and handed, with the view, to the router, which callers fetch through
 * BriveRaWebViewRouter(). Each nested Provider class forwards one accessor of the parent
 * dependency and null-checks the result on every call.
 */
package app.brivera.di;

import static rib.PresenterInjector.injectPresenter;
import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;

import analytics7.EventRecorder;

import app.customer.utility.WebViewController;

import app.file.factories.DownloadedUriFactory;
import app.file.factories.FileDownloadManagerFactory;
import app.file.factories.FileModule;
import app.file.factories.OpenFileShareFactory;
import app.file.factories.ShouldAskFilePermissionFactory;

import app.filedownload.PresenterFactory;
import app.filedownload.ViewModelFactory;

import app.fileshare.FileShareFactory;

import app.localization2.LocaleStringProvider;

import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.resources.BaseViewProvider;

import app.ui.controls.UiController;

import app.ui6.CustomerRepositoryFactory;
import app.ui6.BriveRaWebViewParams;
import app.ui6.DismissListener;

import app.webview.bridge.AddressSearchFactory;
import app.webview.bridge.DetailsFactory;
import app.webview.bridge.GeoRegionSourceFactory;
import app.webview.bridge.PickupFactory;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView;

import in.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

public final class BriveRaWebViewComponent {
  /**
   * Returns a fresh Builder on each call, so no input state is shared between builders.
   */
  public static BriveRaWebViewBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements BriveRaWebViewBuilder.Component.ComponentBuilder {
    /**
     * These fields stay null until their setters run; build() checks each of them before
     * constructing anything.
     */
    public BriveRaWebViewBuilder.Dependency parentComponent;

    public BriveRaWebViewParams params;

    public DismissListener listener;

    public BriveRaWebViewView view;

    @Override
    public Builder parentComponent(BriveRaWebViewBuilder.Dependency parentComponent) {
      // Each setter rejects null at once through checkNotNull, so a bad argument fails at the call
      // site rather than inside the graph. Calling a setter twice replaces the earlier value.
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(BriveRaWebViewParams params) {
      this.params = checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(DismissListener listener) {
      this.listener = checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(BriveRaWebViewView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public BriveRaWebViewBuilder.Component build() {
      // All four inputs are checked here. Setter order does not matter because only this method
      // reads them.
      checkBuilderRequirement(params, BriveRaWebViewParams.class);
      checkBuilderRequirement(listener, DismissListener.class);
      checkBuilderRequirement(view, BriveRaWebViewView.class);
      checkBuilderRequirement(parentComponent, BriveRaWebViewBuilder.Dependency.class);
      // A new FileModule is made on every build, so each component gets its own file-download
      // module.
      return new ComponentImpl(new FileModule(), parentComponent, params, listener, view);
    }
  }

  /**
   * The fields hold providers rather than objects. The DoubleCheck-wrapped ones (presenter,
   * analytics tracker, interactor, view provider, router) hand out one shared instance, and the
   * InstanceFactory ones return the object they were created with.
   */
  public static final class ComponentImpl implements BriveRaWebViewBuilder.Component {
    public Factory viewProvider;

    public Provider<WebViewController> presenterProvider;

    public Factory selfProvider;

    public Factory parentComponentProvider;

    public Factory paramsProvider;

    public Factory listenerProvider;

    public StringProviderKmpProvider stringProviderProvider;

    public ViewModelFactory viewModelFactory;

    public ContextProvider contextProvider;

    public PresenterFactory presenterFactory;

    /**
     * Despite its name, this holds a GeoRegionSourceFactory, which is passed in the
     * DownloadEWayBillUseCase slot of BriveRaWebViewInteractorFactory.
     */
    public GeoRegionSourceFactory downloadEWayBillUseCaseFactory;

    /**
     * This provider is not memoized: each get() asks the parent for its analytics2 tracker again.
     * It feeds both AnalyticsManagerFactory and ViewProviderFactory.
     */
    public AnalyticsManagerProvider analyticsManagerSupplierProvider;

    public Provider<analytics.AnalyticsTracker> analyticsManagerProvider;

    /**
     * Holds a CustomerRepositoryFactory, which serves as the BriveRaWebViewAnalytics input of the
     * interactor factory.
     */
    public CustomerRepositoryFactory briveRaWebViewAnalyticsFactory;

    public DownloadedUriFactory downloadedUriFactory;

    public FileShareFactory providedActionFactory;

    public Provider<BriveRaWebViewInteractor> interactorProvider;

    public WrappedInteractorFactory interactorWrapperProvider;

    /**
     * Holds a ScreenFactory that fills RouterFactory's ElemWrapperFactory input.
     */
    public ScreenFactory providedStackFactoryProvider;

    public Provider<BaseViewProvider> viewProviderProvider;

    public Provider<BriveRaWebViewRouter> routerProvider;

    /**
     * All wiring finishes in initialize before the constructor returns, so inject() and
     * BriveRaWebViewRouter() can be called on any component that build() returns.
     */
    public ComponentImpl(FileModule fileDownloadModuleParam,
        BriveRaWebViewBuilder.Dependency parentComponentParam, BriveRaWebViewParams paramsParam,
        DismissListener listenerParam, BriveRaWebViewView viewParam) {
      initialize(fileDownloadModuleParam, parentComponentParam, paramsParam, listenerParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileModule fileDownloadModuleParam,
        final BriveRaWebViewBuilder.Dependency parentComponentParam, final BriveRaWebViewParams paramsParam,
        final DismissListener listenerParam, final BriveRaWebViewView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The component provides itself, so the router receives this very component as its
      // BriveRaWebViewBuilder.Component.
      this.selfProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Permission checking comes from the parent through the FileModule. The view model factory
      // below takes this local, so it has to be created first.
      ShouldAskFilePermissionFactory shouldAskFilePermissionFactory = ShouldAskFilePermissionFactory.create(fileDownloadModuleParam, new PermissionCheckerProvider(parentComponentParam));
      ResolvingPermissionCheckerProvider resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponentParam);
      // Must be assigned before viewModelFactory and the download manager are created, because
      // both read this field and would otherwise capture null.
      this.stringProviderProvider = new StringProviderKmpProvider(parentComponentParam);
      this.viewModelFactory = ViewModelFactory.create(shouldAskFilePermissionFactory, resolvingPermissionCheckerProvider, stringProviderProvider);
      // One context provider is shared by the download manager and downloadedUriFactory.
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.presenterFactory = PresenterFactory.create(viewModelFactory, FileDownloadManagerFactory.create(fileDownloadModuleParam, contextProvider, stringProviderProvider), new UiUtilityProvider(parentComponentParam));
      // DetailsFactory.create() is called separately here and for PickupFactory, so the two
      // consumers hold distinct factory objects.
      this.downloadEWayBillUseCaseFactory = GeoRegionSourceFactory.create(DetailsFactory.create(), presenterFactory);
      this.analyticsManagerSupplierProvider = new AnalyticsManagerProvider(parentComponentParam);
      // Memoized, so every consumer of analytics.AnalyticsTracker in this component shares one instance.
      this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManagerFactory.create(analyticsManagerSupplierProvider));
      // The analytics helper receives the memoized, adapted tracker plus an AddressSearchFactory
      // built from the parent's event publisher and event recorder.
      this.briveRaWebViewAnalyticsFactory = CustomerRepositoryFactory.create(analyticsManagerProvider, AddressSearchFactory.create(new AnalyticsEventPublisherProvider(parentComponentParam), new EventRecorderProvider(parentComponentParam)));
      this.downloadedUriFactory = DownloadedUriFactory.create(fileDownloadModuleParam, contextProvider);
      // The share action combines the presenter factory, the downloaded-file URI factory, and an
      // open-file-share factory that needs the parent's Activity.
      this.providedActionFactory = FileShareFactory.create(presenterFactory, downloadedUriFactory, OpenFileShareFactory.create(fileDownloadModuleParam, new ActivityProvider(parentComponentParam)));
      // The memoized interactor takes its seven inputs in the constructor order of
      // BriveRaWebViewInteractorFactory. The last three are matched by type, not by field name.
      this.interactorProvider = DoubleCheck.provider(BriveRaWebViewInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, downloadEWayBillUseCaseFactory, briveRaWebViewAnalyticsFactory, PickupFactory.create(DetailsFactory.create(), providedActionFactory)));
      // Not memoized: each get() wraps the shared interactor in a new wrapper and injects the
      // presenter. Within this component it is passed only to RouterFactory.
      this.interactorWrapperProvider = WrappedInteractorFactory.create(interactorProvider, presenterProvider);
      this.providedStackFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // The view provider receives the raw analytics2 supplier, not the adapted, memoized tracker
      // that the analytics helper uses.
      this.viewProviderProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, analyticsManagerSupplierProvider));
      // The router is built last because it needs the component, the view, the wrapped interactor,
      // the stack factory and the view provider. Moving this line earlier would hand null fields
      // to RouterFactory.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewProvider, interactorWrapperProvider, providedStackFactoryProvider, viewProviderProvider));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.root.webview.brivera.BriveRaWebViewInteractor interactor) {
      // Injects the memoized presenter into an interactor the caller created, so repeated calls
      // inject the same object.
      injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public BriveRaWebViewRouter BriveRaWebViewRouter() {
      // Returns the same router on every call; it is built on the first request.
      return routerProvider.get();
    }

    /**
     * Like the other nested providers below, this one keeps no cache. Each get() calls the parent
     * accessor anew and passes the result through checkNotNullFromComponent, which rejects null.
     */
    public static final class PermissionCheckerProvider implements Provider<PermissionChecker> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public PermissionCheckerProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionChecker get() {
        return checkNotNullFromComponent(parentComponent.permissionChecker());
      }
    }

    /**
     * Supplies the parent's resolvingPermissionCheckerMP as the PermissionRequester that the view
     * model factory consumes.
     */
    public static final class ResolvingPermissionCheckerProvider implements Provider<PermissionRequester> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public ResolvingPermissionCheckerProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionRequester get() {
        return checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
      }
    }

    public static final class StringProviderKmpProvider implements Provider<LocaleStringProvider> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public StringProviderKmpProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleStringProvider get() {
        return checkNotNullFromComponent(parentComponent.stringProviderKMP());
      }
    }

    /**
     * Context comes from the parent on each call. The FileModule factories use it both for
     * downloading and for building file URIs.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public ContextProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return checkNotNullFromComponent(parentComponent.context());
      }
    }

    public static final class UiUtilityProvider implements Provider<UiController> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public UiUtilityProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiController get() {
        return checkNotNullFromComponent(parentComponent.uiUtilityMP());
      }
    }

    /**
     * Returns the parent's analytics2 tracker unchanged; AnalyticsManagerFactory adapts it to the
     * analytics type.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public AnalyticsEventPublisherProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public EventRecorderProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * The Activity is fetched on each call, so the share factory gets whatever Activity the parent
     * returns at that moment.
     */
    public static final class ActivityProvider implements Provider<Activity> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public ActivityProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return checkNotNullFromComponent(parentComponent.androidActivity());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BriveRaWebViewBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(BriveRaWebViewBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      /**
       * Supplies the parent's viewElemFactory to ScreenFactory, whose output the router then
       * receives.
       */
      @Override
      public ProvidedStackFactory get() {
        return checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
