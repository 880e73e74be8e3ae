/*
 * Wires the home error container screen. A builder collects the interactor, view, view binding,
 * shared interactor and parent dependency, and build checks each input before it creates the
 * component implementation. The implementation turns its inputs into providers and chains them
 * into a base view provider and a router provider. It injects the view, acting as presenter, into
 * the interactor. Every other accessor forwards to the parent dependency and rejects a null
 * answer, so the parent stays the source of shared services such as analytics, preferences,
 * connectivity and locale settings.
 */
package app.homeerror;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import app.update.HardAppUpdate;

import app.update.analytics.AppUpdateAnalytics;

import app.connectivity2.WifiConnectivityMonitor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics.AnalyticsEventPublisher;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import errorcontract.HomeErrorContainerContract;

import app.language4.LocaleSettings;

import app.prefs4.ReadWriteKeyedPrefs;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.appupdate.ThrottleMechanismProvider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.ui.binding2.HomeErrorContainerBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class DaggerHomeErrorContainerComponent {
  // Returns a fresh, empty builder on each call, so a builder is never shared between two
  // component instances.
  public static HomeErrorContainerBuilder.Component.Builder builder() {
    return new HomeErrorContainerComponentBuilder();
  }

  // Mutable holder for the five inputs. Each setter rejects null through
  // Preconditions.checkNotNull and returns this, so calls can be chained in any order before
  // build.
  public static final class HomeErrorContainerComponentBuilder implements HomeErrorContainerBuilder.Component.Builder {
    public HomeErrorContainerInteractor interactor;

    public HomeErrorContainerView view;

    public HomeErrorContainerBinding bindingView;

    public in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor sharedInteractor;

    public HomeErrorContainerBuilder.Dependency parentComponent;

    @Override
    public HomeErrorContainerComponentBuilder interactor(HomeErrorContainerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder bindView(HomeErrorContainerBinding viewBinding) {
      this.bindingView = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder view(HomeErrorContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder parentComponent(HomeErrorContainerBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public HomeErrorContainerComponentBuilder interactorMP(in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor interactor) {
      // The shared interactor has the same simple name as the interactor type above but comes from
      // another package, so it has its own field and a fully qualified type.
      this.sharedInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public HomeErrorContainerBuilder.Component build() {
      // Each of the five fields goes through checkBuilderRequirement before anything is
      // constructed, so a skipped setter is reported here instead of turning up later as a null
      // inside a provider.
      Preconditions.checkBuilderRequirement(interactor, HomeErrorContainerInteractor.class);
      Preconditions.checkBuilderRequirement(view, HomeErrorContainerView.class);
      Preconditions.checkBuilderRequirement(bindingView, HomeErrorContainerBinding.class);
      Preconditions.checkBuilderRequirement(sharedInteractor, in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, HomeErrorContainerBuilder.Dependency.class);
      return new HomeErrorContainerComponentImpl(parentComponent, interactor, view, bindingView);
    }
  }

  // Holds the providers for one home error container instance. It serves as both the component for
  // that screen and the pass-through to its parent.
  public static final class HomeErrorContainerComponentImpl implements app.di4.AppComponentPassThrough, HomeErrorContainerBuilder.Component {
    public final HomeErrorContainerBuilder.Dependency parentComponent;

    public final Factory viewHolderProvider;

    public final Provider<HomeErrorContainerContract> presenterProvider;

    public final Factory componentInstanceProvider;

    public final Factory bindingViewProvider;

    public final Factory interactorProvider;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<HomeErrorContainerRouter> routerProvider;

    public HomeErrorContainerComponentImpl(HomeErrorContainerBuilder.Dependency parentComponentParam,
        HomeErrorContainerInteractor interactorParam, HomeErrorContainerView viewParam,
        HomeErrorContainerBinding bindingViewParam) {
      // Providers are created in dependency order. Each one must be assigned before a later line
      // captures it, because the later factories receive the field value at that moment and an
      // unassigned field would still be null.
      this.parentComponent = parentComponentParam;
      this.viewHolderProvider = InstanceFactory.create(viewParam);
      // The view instance itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewHolderProvider);
      // The component wraps itself so the router can receive it.
      // HomeErrorContainerRouterFactory.create only stores its providers, so nothing reads the
      // half-built component while this constructor is still running.
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.bindingViewProvider = InstanceFactory.create(bindingViewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Passes an adapter rather than the parent's value, so the parent's viewElemFactory is
      // called only when the adapter's get runs.
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // Combines the view instance with the parent's analytics tracker, which is again reached
      // through an adapter.
      this.baseViewProvider = DoubleCheck.provider(HomeErrorContainerViewProviderFactory.create(viewHolderProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // The router depends on every provider built above, and homeErrorContainerRouter reads it
      // through this DoubleCheck wrapper.
      this.routerProvider = DoubleCheck.provider(HomeErrorContainerRouterFactory.create(componentInstanceProvider, bindingViewProvider, interactorProvider, screenFactory, baseViewProvider));
    }

    @Override
    public void inject(HomeErrorContainerInteractor interactor) {
      // Resolves the presenter, which is the view instance given to the builder, and hands it to
      // the interactor through PresenterInjector.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Adapter that calls the parent's viewElemFactory inside get and rejects a null result. Each
     * get reaches the parent again.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final HomeErrorContainerBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(HomeErrorContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same adapter pattern for the parent's analytics tracker, used by the base view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final HomeErrorContainerBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(HomeErrorContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      // This and the following accessors forward straight to the parent on every call, with no
      // caching at this level, and reject a null return through checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the stored dependency as the app component. This compiles only because the
     * dependency type is assignable to AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public HardAppUpdate hardAppUpdate() {
      // Unlike the other accessors, this builds a new HardAppUpdate on each call. It uses the
      // parent's Android activity, its activity result stream and an AppUpdateAnalytics wrapped
      // around the parent's analytics, each checked for null first.
      return new HardAppUpdate(Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analytics())));
    }

    @Override
    public HomeErrorContainerRouter homeErrorContainerRouter() {
      // Resolves through HomeErrorContainerRouterFactory.get, which in turn resolves the
      // component, binding, interactor, screen factory and base view provider.
      return routerProvider.get();
    }
  }
}
