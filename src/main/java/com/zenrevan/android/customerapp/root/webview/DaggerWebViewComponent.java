/*
 * Wires the dependency graph for one WebView screen. Callers get a Builder and give it the
 * interactor, view, URL change listener, optional params, title, url, three flags and a parent
 * dependency, then call build, which checks the required inputs and constructs
 * WebViewComponentImpl. That constructor turns the fixed inputs into instance factories and chains
 * them with parent-backed providers into memoized providers for state, location, places, sharing
 * and routing. inject then fills the interactor's fields from those providers, and webViewRouter
 * returns the shared router.
 */
package com.zenrevan.android.customerapp.root.webview;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import app.error2.ErrorStateUpdater;

import app.country3.CountryRepo;

import geocode.ReverseGeocodeService;

import app.provider.ProvidedStackFactory;

import app.provider.ScreenFactory;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import app.state2.CarouselStateHolder;
import app.state2.StateStreamInjector;
import app.state2.Store;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.webview3.WebViewParams;
import app.webview3.WebViewState;
import app.webview3.WebViewVM;
import app.webview3.WebViewTracker;
import app.webview3.WebViewStateHolder;
import app.webview3.WebViewStateHolderFactory;

import app.webview.bridge.GetCurrentLocationDetailsJson;
import app.webview.bridge.GetUserLocationDetailsJson;
import app.webview.bridge.PublishWebViewEvent;

import webview.UrlChangeListener;

import nudge6.NudgeWebConfig;

import servicetype.HandleUrlNatively;

import app.share2.ShareOnWhatsAppUseCase;

import app.location4.LocationProvider;


import app.location.geocode.PlaceLocationProvider;

import app.places.PlacesRepository;

import places.PlacesDependencyFactory;
import places.PlacesServiceFactory;
import places.PlacesApiServiceImplFactory;

import apicall.ConnectivityCheckerFactory;

import reversegeocode.GetReverseGeoCodedPlace;

import com.zenrevan.android.customerapp.PorterApplication;

import org.jetbrains.annotations.Nullable;

/**
 * The raw Provider casts used throughout the wiring below need these suppressions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWebViewComponent {

  // Each call returns a new, empty Builder.
  public static WebViewBuilder.WebViewComponent.Builder builder() {
    return new Builder();
  }

  // Collects the component inputs; the values are read only once, in build.
  public static final class Builder implements WebViewBuilder.WebViewComponent.Builder {
    /**
     * Each field stays null until its setter runs, and a null field is what build tests for.
     */
    public WebViewInteractor interactor;

    public WebViewView view;

    public UrlChangeListener listener;

    public WebViewParams params;

    public String title;

    public String url;

    public Boolean shouldRetryUrl;

    public Boolean showHeader;

    public Boolean canShowRewardsSplash;

    public WebViewBuilder.WebViewDependency parentComponent;

    @Override
    public Builder interactor(WebViewInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(WebViewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The parameter name differs from the field, but this is the listener that inject later passes
     * to the interactor unchanged.
     */
    @Override
    public Builder listener(UrlChangeListener unidirectional) {
      this.listener = Preconditions.checkNotNull(unidirectional);
      return this;
    }

    /**
     * params is the only input that may be null; build does not check it, and inject passes it to
     * the interactor as given.
     */
    @Override
    public Builder params(@Nullable WebViewParams params) {
      this.params = params;
      return this;
    }

    @Override
    public Builder title(String title) {
      this.title = Preconditions.checkNotNull(title);
      return this;
    }

    @Override
    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    /**
     * The primitive argument is boxed before the check, so this check always passes; what build
     * tests is whether the field was ever set.
     */
    @Override
    public Builder shouldRetryUrl(boolean shouldRetryUrl) {
      this.shouldRetryUrl = Preconditions.checkNotNull(shouldRetryUrl);
      return this;
    }

    @Override
    public Builder showHeader(boolean showHeader) {
      this.showHeader = Preconditions.checkNotNull(showHeader);
      return this;
    }

    @Override
    public Builder canShowRewardsSplash(boolean canShowRewardsSplash) {
      this.canShowRewardsSplash = Preconditions.checkNotNull(canShowRewardsSplash);
      return this;
    }

    @Override
    public Builder parentComponent(WebViewBuilder.WebViewDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Nine required inputs are each passed with their type to checkBuilderRequirement before the
     * component is constructed; params is left out of these checks.
     */
    @Override
    public WebViewBuilder.WebViewComponent build() {
      Preconditions.checkBuilderRequirement(interactor, WebViewInteractor.class);
      Preconditions.checkBuilderRequirement(view, WebViewView.class);
      Preconditions.checkBuilderRequirement(listener, UrlChangeListener.class);
      Preconditions.checkBuilderRequirement(title, String.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      Preconditions.checkBuilderRequirement(shouldRetryUrl, Boolean.class);
      Preconditions.checkBuilderRequirement(showHeader, Boolean.class);
      Preconditions.checkBuilderRequirement(canShowRewardsSplash, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, WebViewBuilder.WebViewDependency.class);
      // The interactor passed here only becomes interactorProvider for the router; the interactor
      // to be filled must still be handed to inject.
      return new WebViewComponentImpl(parentComponent, interactor, view, listener, params, title, url, shouldRetryUrl, showHeader, canShowRewardsSplash);
    }
  }

  // Holds the providers for one WebView screen. Providers wrapped with DoubleCheck.provider are
  // memoized, so the presenter that inject fetches twice is the same object. The nested
  // parent-backed providers call the parent again on every get.
  public static final class WebViewComponentImpl implements WebViewBuilder.WebViewComponent {
    public final WebViewBuilder.WebViewDependency parentComponent;

    public final UrlChangeListener listener;

    @Nullable
    public final WebViewParams params;

    /**
     * This raw factory wraps the supplied view; it is the source of the presenter and is also
     * passed to the URL handler, view-provider and router factories.
     */
    public final Factory view;

    /**
     * Because it is built from the view factory, the presenter handed to the interactor is the
     * view instance itself.
     */
    public final Provider<WebViewInteractor.WebViewPresenter> presenterProvider;

    /**
     * There is one state holder per component; inject wraps it in a new Store on each call.
     */
    public final Provider<CarouselStateHolder<WebViewState>> stateStreamProvider;

    public final Factory<String> titleProvider;

    public final Factory<String> urlProvider;

    public final Factory<Boolean> showHeaderProvider;

    public final Factory<Boolean> canShowRewardsSplashProvider;

    /**
     * Built from title, url, showHeader, canShowRewardsSplash, the shouldRetryUrl value and the
     * parent's nudge config; because it is memoized, every inject call hands over the same VM.
     */
    public final Provider<WebViewVM> webViewState2Provider;

    public final PorterApplicationProvider porterApplicationProvider;

    public final ActivityProvider activityProvider;

    public final AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * These two factories are not memoized here; only the repository built from them in
     * geoCodingProvider is memoized.
     */
    public final PlacesDependencyFactory placesDependencyFactory;

    public final PlacesServiceFactory placesServiceFactory;

    public final Provider<PlacesRepository> geoCodingProvider;

    public final Provider<GetReverseGeoCodedPlace> getReverseGeoCodedPlaceProvider;

    public final Provider<HandleUrlNatively> handleUrlNativelyProvider;

    public final Provider<ShareOnWhatsAppUseCase> shareOnWhatsAppUseCaseProvider;

    public final Provider<LocationProvider> locationProvider;

    public final Provider<PlaceLocationProvider> getCurrentLocationProvider;

    /**
     * These raw factories hold this component and the interactor instance, and both are fed to the
     * router factory.
     */
    public final Factory webViewComponentImplProvider;

    public final Factory interactorProvider;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> baseViewProviderProvider;

    public final Provider<WebViewRouter> webViewRouterProvider;

    /**
     * The order of assignments matters because each provider is created after every field it
     * reads. For example, getCurrentLocationProvider comes after locationProvider, and
     * webViewRouterProvider comes last because it needs the component, interactor, screen factory
     * and view provider.
     */
    public WebViewComponentImpl(WebViewBuilder.WebViewDependency parentComponentParam,
        WebViewInteractor interactorParam, WebViewView viewParam,
        UrlChangeListener listenerParam, @Nullable WebViewParams paramsParam,
        String titleParam, String urlParam, Boolean shouldRetryUrlParam, Boolean showHeaderParam,
        Boolean canShowRewardsSplashParam) {
      this.parentComponent = parentComponentParam;
      this.listener = listenerParam;
      this.params = paramsParam;
      this.view = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider((Provider) this.view);
      this.stateStreamProvider = DoubleCheck.provider((Provider) WebViewStateHolderFactory.create());
      this.titleProvider = InstanceFactory.create(titleParam);
      this.urlProvider = InstanceFactory.create(urlParam);
      this.showHeaderProvider = InstanceFactory.create(showHeaderParam);
      this.canShowRewardsSplashProvider = InstanceFactory.create(canShowRewardsSplashParam);
      // shouldRetryUrl has no field of its own; its instance factory is built inline and can only
      // be reached through the VM.
      this.webViewState2Provider = DoubleCheck.provider((Provider) WebViewStateFactory.create(titleProvider, urlProvider, showHeaderProvider, canShowRewardsSplashProvider, InstanceFactory.create(shouldRetryUrlParam), new NudgeJsInterfaceProvider(parentComponentParam)));
      this.handleUrlNativelyProvider = DoubleCheck.provider((Provider) HandleUrlNativelyFactory.create(view));
      // The parent dependency itself is the only input to the share use case, wrapped as a fixed
      // instance.
      this.shareOnWhatsAppUseCaseProvider = DoubleCheck.provider((Provider) ShareOnWhatsAppFactory.create(InstanceFactory.create(parentComponentParam)));
      // LocationServiceFactory adapts the parent's app.location2 resolving location service into
      // the app.location4 LocationProvider that GetCurrentLocationFactory expects.
      this.locationProvider = DoubleCheck.provider((Provider) LocationServiceFactory.create(new ResolvingLocationServiceProvider(parentComponentParam)));
      // The locale string source is derived from the parent's app language repo through
      // StringProviderFactory.
      this.getCurrentLocationProvider = DoubleCheck.provider((Provider) GetCurrentLocationFactory.create((Provider) locationProvider, StringProviderFactory.create(new AppLanguageRepoProvider(parentComponentParam))));
      this.porterApplicationProvider = new PorterApplicationProvider(parentComponentParam);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.placesDependencyFactory = PlacesDependencyFactory.create((Provider) analyticsManagerProvider);
      // The connectivity checker is built from the application provider, while the parent supplies
      // the connectivity-error updater and the country repo.
      this.placesServiceFactory = PlacesServiceFactory.create((Provider) porterApplicationProvider, (Provider) activityProvider, (Provider) placesDependencyFactory, (Provider) ConnectivityCheckerFactory.create((Provider) porterApplicationProvider), new MutableLastApiConnectivityErrorRepoProvider(parentComponentParam), new CountryRepoProvider(parentComponentParam));
      // placesDependencyFactory is shared by the service factory and the API implementation, so
      // both take their analytics dependency from the same parent accessor.
      this.geoCodingProvider = DoubleCheck.provider((Provider) PlacesRepositoryFactory.create((Provider) placesServiceFactory, (Provider) PlacesApiServiceImplFactory.create(new ReverseGeocodeServiceProvider(parentComponentParam), (Provider) placesDependencyFactory)));
      this.getReverseGeoCodedPlaceProvider = DoubleCheck.provider((Provider) GetReverseGeoCodedPlaceFactory.create((Provider) geoCodingProvider));
      // The router factory receives this component as a fixed instance; the router itself is built
      // only on the first webViewRouterProvider.get.
      this.webViewComponentImplProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Screens are created through the parent's view element factory.
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // The view provider combines this screen's view with the parent's analytics tracker.
      this.baseViewProviderProvider = DoubleCheck.provider((Provider) ViewProviderFactory.create(view, (Provider) analyticsManagerProvider));
      this.webViewRouterProvider = DoubleCheck.provider((Provider) com.zenrevan.android.customerapp.root.webview.WebViewRouterFactory.create(webViewComponentImplProvider, view, interactorProvider, screenFactory, baseViewProviderProvider));
    }

    /**
     * Each call creates a new tracker, Store, reducer and location-JSON helpers. The presenter,
     * VM, URL handler, share use case and location sources come from memoized providers, so
     * repeated calls give the interactor the same instances of these.
     */
    @Override
    public void inject(WebViewInteractor interactor) {
      // The presenter is set twice, once through PresenterInjector and once through
      // WebViewInteractorMembersInjector, and both receive the same memoized instance.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      // A new Store is created on every call, but it always wraps the one memoized state holder.
      StateStreamInjector.injectStateStream(interactor, new Store<>(stateStreamProvider.get()));
      WebViewInteractorMembersInjector.injectPresenter(interactor, presenterProvider.get());
      WebViewInteractorMembersInjector.injectVm(interactor, webViewState2Provider.get());
      WebViewInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      // The tracker pairs the parent's analytics manager with an event publisher that is built
      // from the parent's event publisher and event recorder.
      WebViewInteractorMembersInjector.injectAnalytics(interactor, new WebViewTracker(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), new PublishWebViewEvent(Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()))));
      WebViewInteractorMembersInjector.injectHandleUrlNatively(interactor, handleUrlNativelyProvider.get());
      WebViewInteractorMembersInjector.injectListener(interactor, listener);
      WebViewInteractorMembersInjector.injectParams(interactor, params);
      WebViewInteractorMembersInjector.injectGetUserLocationDetailsJson(interactor, new GetUserLocationDetailsJson());
      WebViewInteractorMembersInjector.injectGeoRegionRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo()));
      // The reducer is a new WebViewStateHolder, separate from the memoized holder that is wrapped
      // in the Store above.
      WebViewInteractorMembersInjector.injectReducer(interactor, new WebViewStateHolder());
      WebViewInteractorMembersInjector.injectShareOnWhatsApp(interactor, shareOnWhatsAppUseCaseProvider.get());
      WebViewInteractorMembersInjector.injectAppLanguageRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
      // Combines the memoized current-location source with the reverse-geocoding use case, so
      // location lookups and place names both use this component's single places repository.
      WebViewInteractorMembersInjector.injectGetCurrentLocationDetailsJson(interactor, new GetCurrentLocationDetailsJson(getCurrentLocationProvider.get(), getReverseGeoCodedPlaceProvider.get()));
    }

    /**
     * Returns the memoized router, so every call on one component gives the same router.
     */
    @Override
    public WebViewRouter webViewRouter() {
      return webViewRouterProvider.get();
    }

    /**
     * Adapts the parent's analytics manager accessor into a Provider; it calls the parent on every
     * get and caches nothing.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public AnalyticsManagerProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies the application to both the places service factory and the connectivity checker
     * factory.
     */
    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public PorterApplicationProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PorterApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
      }
    }

    /**
     * Feeds the country repo into the places service factory.
     */
    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public CountryRepoProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    /**
     * Feeds the parent's connectivity-error updater into the places service factory.
     */
    public static final class MutableLastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public MutableLastApiConnectivityErrorRepoProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorStateUpdater get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
      }
    }

    /**
     * Gives the places service factory the current activity from the parent.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public ActivityProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Source of the ProvidedStackFactory that is passed to ScreenFactory.create.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public ViewElemFactoryProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Supplies the app.location2 location service that LocationServiceFactory adapts for
     * locationProvider.
     */
    public static final class ResolvingLocationServiceProvider implements Provider<app.location2.LocationProvider> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public ResolvingLocationServiceProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public app.location2.LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
      }
    }

    /**
     * Feeds StringProviderFactory; inject reads the same parent accessor directly for the
     * interactor's language repo.
     */
    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public AppLanguageRepoProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
      }
    }

    /**
     * Input to PlacesApiServiceImplFactory, alongside the places dependency factory.
     */
    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public ReverseGeocodeServiceProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReverseGeocodeService get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
      }
    }

    /**
     * Supplies the NudgeWebConfig that WebViewStateFactory folds into the VM.
     */
    public static final class NudgeJsInterfaceProvider implements Provider<NudgeWebConfig> {
      public final WebViewBuilder.WebViewDependency parentComponent;

      public NudgeJsInterfaceProvider(WebViewBuilder.WebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NudgeWebConfig get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
      }
    }
  }
}
