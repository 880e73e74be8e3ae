/*
 * Builds and holds the object graph for the home screen. The Builder collects five inputs: the
 * parent dependencies, the interactor, the shared interactor, the home view and its binding.
 * build() refuses to finish until all five are set, then passes them to HomeComponentImpl. That
 * class memoizes the router, view provider, presenter and subscription card listener, so each is
 * created at most once per component. The other accessors forward to the parent dependencies after
 * a null check. The expected order is the setters in any order, then build(), then the accessors
 * or inject().
 */
package home;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import app.ui.binding2.HomeBinding;

import app.home.HomeEvents;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import app.analytics18.Analytics;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.drarelix.DrareLixRepo;
import app.connectivity2.WifiConnectivityMonitor;
import app.appupdate.ThrottleMechanismProvider;
import app.update.HardAppUpdate;
import app.availability2.BooleanFlowUpdater;
import app.nudges.NotificationNudgeVisibilityRepo;
import app.nudges.PayDuesNudgeVisibilityRepo;
import app.offers5.OffersPresenter;
import app.places.PlacesRepository;
import app.notification.permission.ResolveNotificationPermission;
import app.location2.LocationProvider;
import app.permission2.PermissionRequester;
import app.prefs4.ReadWriteKeyedPrefs;
import app.subscriptioncard.SubscriptionDetailView;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.app.Activity;

import com.zenrevan.android.customerapp.loggedin.booking.home.HomeInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerHomeComponent {
  // Each call returns a new Builder, so separate builders share no state.
  public static HomeBuilder.HomeComponent.HomeComponentBuilder builder() {
    return new Builder();
  }

  // Each setter rejects null at the moment it is called rather than at build time. Calling a
  // setter twice keeps the later value.
  public static final class Builder implements HomeBuilder.HomeComponent.HomeComponentBuilder {
    public HomeBuilder.HomeDependencies parentComponent;

    public HomeView homeView;

    public HomeInteractor homeInteractor;

    public HomeBinding viewBinding;

    /**
     * This is a second type with the same simple name HomeInteractor from the shared package, so
     * it is written fully qualified to keep it apart from the imported one.
     */
    public in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor mpInteractor;

    @Override
    public Builder bindView(HomeBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder interactor(HomeInteractor homeInteractor) {
      this.homeInteractor = Preconditions.checkNotNull(homeInteractor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor mpInteractor) {
      this.mpInteractor = Preconditions.checkNotNull(mpInteractor);
      return this;
    }

    @Override
    public Builder parentComponent(HomeBuilder.HomeDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(HomeView view) {
      this.homeView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each checkBuilderRequirement call stops the build, naming the class, if its setter was never
     * called. A component therefore never exists with a null input.
     */
    @Override
    public HomeBuilder.HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeInteractor, HomeInteractor.class);
      Preconditions.checkBuilderRequirement(mpInteractor, 
          in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor.class);
      Preconditions.checkBuilderRequirement(homeView, HomeView.class);
      Preconditions.checkBuilderRequirement(viewBinding, HomeBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeBuilder.HomeDependencies.class);
      // The constructor takes the interactor before the shared interactor and the view before its
      // binding, which differs from the order in which the checks run.
      return new HomeComponentImpl(parentComponent, homeInteractor, mpInteractor, homeView,
          viewBinding);
    }
  }

  // The component itself is a dependency source: the router receives it through selfFactory, and
  // it also exposes the parent through passThroughParent.
  public static final class HomeComponentImpl implements app.di4.AppComponentPassThrough, HomeBuilder.HomeComponent {
    public final HomeBuilder.HomeDependencies parentComponent;

    /**
     * This is a constant provider for the home view given to the builder. It feeds both the
     * presenter and ViewProviderFactory.
     */
    public final Factory viewFactory;

    public final Provider<HomeEvents> presenterProvider;

    public final Factory selfFactory;

    public final Factory viewBindingFactory;

    public final Factory interactorFactory;

    /**
     * This provider is not wrapped in DoubleCheck, so every get asks the parent again.
     */
    public final AppConfigRepoProvider appConfigRepoProvider;

    /**
     * DoubleCheck makes this a lazy single instance: the first get builds it through
     * ViewProviderFactory, and later calls return the same object.
     */
    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<HomeRouter> routerProvider;

    public final Provider<SubscriptionDetailView> subscriptionCardListenerProvider;

    public HomeComponentImpl(HomeBuilder.HomeDependencies parentComponent,
        HomeInteractor homeInteractor,
        in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor mpInteractor,
        HomeView homeView, HomeBinding viewBinding) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(homeView);
      // The home view instance itself serves as the interactor's presenter
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      this.selfFactory = InstanceFactory.create(this);
      this.viewBindingFactory = InstanceFactory.create(viewBinding);
      this.interactorFactory = InstanceFactory.create(homeInteractor);
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
      // This has to be assigned before routerProvider, because the router factory on the next line
      // takes viewProvider as an input.
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // The router is built lazily on the first homeRouter call, from the component itself, the
      // binding, the interactor, the parent's config repository, the shared view provider and a
      // ScreenFactory over the parent's viewElemFactory.
      this.routerProvider = DoubleCheck.provider(HomeRouterFactory.create(selfFactory, viewBindingFactory, interactorFactory, appConfigRepoProvider, viewProvider, ScreenFactory.create(new ViewElemFactoryProvider(parentComponent))));
      // The listener depends only on the shared interactor, which is wrapped inline here because
      // nothing else in the component uses it.
      this.subscriptionCardListenerProvider = DoubleCheck.provider(SubscriptionCardListenerFactory.create(InstanceFactory.create(mpInteractor)));
    }

    /**
     * This and the other parent-forwarding accessors cache nothing. Each call asks the parent anew
     * and fails if the parent returns null.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public Analytics analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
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
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * The parent is returned as is, without a null check. It cannot be null here, because build()
     * requires it.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public DrareLixRepo drareLixRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.drareLixRepo());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HardAppUpdate hardAppUpdate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.hardAppUpdate());
    }

    /**
     * The first call creates the router through HomeRouterFactory, and every later call returns
     * that same instance.
     */
    @Override
    public HomeRouter homeRouter() {
      return routerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    @Override
    public NotificationNudgeVisibilityRepo notificationNudgeVisibilityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.notificationNudgeVisibilityRepo());
    }

    @Override
    public OffersPresenter offersRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.offersRepo());
    }

    @Override
    public PayDuesNudgeVisibilityRepo payDuesNudgeVisibilityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.payDuesNudgeVisibilityRepo());
    }

    @Override
    public PlacesRepository placesService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolveNotificationPermission());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    /**
     * The listener is created once on the first call and reused on later calls, just like the
     * router.
     */
    @Override
    public SubscriptionDetailView subscriptionCardListener() {
      return subscriptionCardListenerProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * This sets the interactor's presenter to the memoized home view. It works on whatever
     * interactor is passed in, not only the one given to the builder.
     */
    @Override
    public void inject(HomeInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * This adapts the parent's appConfigRepo accessor to a Provider, so the router factory can
     * read it lazily. Each get goes back to the parent.
     */
    public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
      public final HomeBuilder.HomeDependencies parentComponent;

      public AppConfigRepoProvider(HomeBuilder.HomeDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
      }
    }

    /**
     * Its only user is ViewProviderFactory. Because the view provider is memoized, this is
     * normally read once per component.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final HomeBuilder.HomeDependencies parentComponent;

      public AnalyticsManagerProvider(HomeBuilder.HomeDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * This wraps the parent's viewElemFactory for ScreenFactory, which in turn supplies the
     * router's element factory input.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final HomeBuilder.HomeDependencies parentComponent;

      public ViewElemFactoryProvider(HomeBuilder.HomeDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
