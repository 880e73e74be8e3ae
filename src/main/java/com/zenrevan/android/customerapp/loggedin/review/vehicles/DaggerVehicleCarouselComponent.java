/*
 * Assembles the object graph for the vehicle carousel screen. A builder collects five required
 * inputs, and build checks that each was set before it creates the component. The component's
 * constructor wires providers, and inject then fills an interactor's fields in a fixed order.
 * Values from the parent dependency are fetched through small provider classes that ask the parent
 * again on every get and reject a null answer. DoubleCheck-wrapped providers yield one instance
 * per component. The reducer, store, screen presenter, trackers and restriction resolvers are
 * created anew on each injection.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import analytics.AnalyticsEventPublisher;
import rib.PresenterInjector;
import app.ui.binding2.VehicleCarouselBinding;
import app.booking2.OrderReviewAnalytics;
import ai.CarouselDependenciesFactory;
import ai.CarouselPresenterFactory;
import ai.VehicleCarouselParams;
import ai.VehicleCarouselState;
import ai.VehicleCarouselStateReducer;
import ai.VehicleCarouselVM;
import app.config.repo.AppConfigStore;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.restrictions2.RestrictionsSwitchRepo;
import app.restrictions3.ControllerFactory;
import app.restrictions3.DependencyPairFactory;
import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;
import app.review.order.ReviewOrderMapper;
import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;
import storage.QuotedVehicleFilter;
import app.review.analytics.ReviewAnalyticsTracker;
import restrictions2.RestrictionFilter;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class DaggerVehicleCarouselComponent {
  /**
   * Each call returns a new, empty builder.
   */
  public static VehicleCarouselBuilder.VehicleCarouselParentComponent.VehicleCarouselComponentBuilder builder() {
    return new VehicleCarouselComponentBuilder();
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining; calling a setter again
   * replaces the earlier value.
   */
  public static final class VehicleCarouselComponentBuilder implements VehicleCarouselBuilder.VehicleCarouselParentComponent.VehicleCarouselComponentBuilder {
    public VehicleCarouselView view;

    public VehicleCarouselBinding viewBinding;

    public VehicleCarouselInteractor interactor;

    public VehicleCarouselParams vehicleCarouselParams;

    public VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

    @Override
    public VehicleCarouselComponentBuilder view(VehicleCarouselView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VehicleCarouselComponentBuilder bindView(VehicleCarouselBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public VehicleCarouselComponentBuilder interactor(VehicleCarouselInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public VehicleCarouselComponentBuilder vehicleCarouselParams(VehicleCarouselParams vehicleCarouselParams) {
      this.vehicleCarouselParams = Preconditions.checkNotNull(vehicleCarouselParams);
      return this;
    }

    @Override
    public VehicleCarouselComponentBuilder parentComponent(
        VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VehicleCarouselBuilder.VehicleCarouselParentComponent build() {
      // Throws if any of the five inputs was never set; the order of these checks decides which
      // missing input is reported first.
      Preconditions.checkBuilderRequirement(interactor, VehicleCarouselInteractor.class);
      Preconditions.checkBuilderRequirement(view, VehicleCarouselView.class);
      Preconditions.checkBuilderRequirement(viewBinding, VehicleCarouselBinding.class);
      Preconditions.checkBuilderRequirement(vehicleCarouselParams, VehicleCarouselParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, VehicleCarouselBuilder.VehicleCarouselDependency.class);
      return new VehicleCarouselComponentImpl(parentComponent, interactor, view, viewBinding, vehicleCarouselParams);
    }
  }

  /**
   * Holds cached providers built once in the constructor, plus the parent dependency for values
   * fetched on demand.
   */
  public static final class VehicleCarouselComponentImpl implements VehicleCarouselBuilder.VehicleCarouselParentComponent {
    public final VehicleCarouselParams vehicleCarouselParams;

    public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

    public final Provider<VehicleCarouselInteractor.Presenter> presenterProvider;

    public final Provider<CarouselStateHolder<VehicleCarouselState>> stateStreamProvider;

    public final AppConfigBookingRepoProvider appConfigBookingRepoProvider;

    public final Provider<StateMapper<VehicleCarouselState, VehicleCarouselVM>> vmStreamProvider;

    public final Provider<OrderReviewAnalytics> analyticsProvider;

    public final Factory<VehicleCarouselBuilder.VehicleCarouselParentComponent> componentReferenceProvider;

    public final Factory<VehicleCarouselBinding> viewRefProvider;

    public final Provider<VehicleCarouselRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public VehicleCarouselComponentImpl(VehicleCarouselBuilder.VehicleCarouselDependency parentComponentParam,
        VehicleCarouselInteractor interactorParam, VehicleCarouselView view,
        VehicleCarouselBinding viewBindingParam, VehicleCarouselParams vehicleCarouselParamsParam) {
      this.parentComponent = parentComponentParam;
      this.vehicleCarouselParams = vehicleCarouselParamsParam;
      // The view passed to the builder is itself the presenter, so every presenter injection hands
      // out that same view.
      this.presenterProvider = DoubleCheck.provider(InstanceFactory.create(view));
      // The state holder is built from the parent's vehicle config repo and cached. The raw
      // Provider cast only bridges generic types.
      this.stateStreamProvider = DoubleCheck.provider((Provider) CarouselPresenterFactory.create(new VehicleConfigBookingRepoProvider(parentComponentParam)));
      // Kept as a field because the view-model mapper below is built from it.
      this.appConfigBookingRepoProvider = new AppConfigBookingRepoProvider(parentComponentParam);
      // The view-model mapper combines app config, a controller built from the restrictions repo
      // and restriction utils, and the route-location value; it is cached for the component's
      // lifetime.
      this.vmStreamProvider = DoubleCheck.provider((Provider) CarouselDependenciesFactory.create(appConfigBookingRepoProvider, ControllerFactory.create(DependencyPairFactory.create(new RestrictionsBookingRepoProvider(parentComponentParam), new RestrictionUtilsProvider(parentComponentParam))), new RouteLocationProvider(parentComponentParam)));
      this.analyticsProvider = DoubleCheck.provider(VehicleCarouselAnalyticsFactory.create(new AnalyticsEventPublisherProvider(parentComponentParam)));
      // Wraps this component so the router factory receives it as the router's parent component.
      this.componentReferenceProvider = InstanceFactory.create(this);
      this.viewRefProvider = InstanceFactory.create(viewBindingParam);
      // The router is created on first request and then reused, so vehicleCarouselRouter returns
      // the same router every time.
      this.routerProvider = DoubleCheck.provider(VehicleCarouselRouterFactory.create(componentReferenceProvider, viewRefProvider, InstanceFactory.create(interactorParam)));
    }

    @Override
    public void inject(VehicleCarouselInteractor activity) {
      injectVehicleCarouselInteractor(activity);
    }

    @Override
    public VehicleCarouselRouter vehicleCarouselRouter() {
      return routerProvider.get();
    }

    private VehicleCarouselInteractor injectVehicleCarouselInteractor(VehicleCarouselInteractor instance) {
      // Presenter, state stream and view-model stream are set through shared injectors first; the
      // presenter is set again below through the carousel injector with the same cached view.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // A new Store wraps the single cached state holder on each injection.
      StateStreamInjector.injectStateStream(instance, new Store<VehicleCarouselState>(stateStreamProvider.get()));
      // The screen presenter pairs the cached view-model mapper with the parent's language repo; a
      // null repo from the parent throws here.
      VmStreamInjector.injectVmStream(instance, new ScreenPresenter<VehicleCarouselState, VehicleCarouselVM>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      VehicleCarouselInteractorInjector.injectPresenter(instance, presenterProvider.get());
      // A new reducer is built on each injection, over the same vehicle config repo that is
      // injected next.
      VehicleCarouselInteractorInjector.injectReducer(instance, new VehicleCarouselStateReducer(Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo())));
      VehicleCarouselInteractorInjector.injectQuotationsRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.quotationsRepo()));
      VehicleCarouselInteractorInjector.injectVehicleConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()));
      VehicleCarouselInteractorInjector.injectVehicleInfoRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo()));
      VehicleCarouselInteractorInjector.injectAnalytics(instance, new ReviewAnalyticsTracker(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo())));
      VehicleCarouselInteractorInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleCarouselListener()));
      // restrictionsForVehicle is called here and again on the next line, so the filter and the
      // interactor hold two separate resolver instances.
      VehicleCarouselInteractorInjector.injectGetReorderedOnDemandVehicles(instance, new QuotedVehicleFilter(restrictionsForVehicle(), Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation())));
      VehicleCarouselInteractorInjector.injectGetRestrictionsForVehicle(instance, restrictionsForVehicle());
      VehicleCarouselInteractorInjector.injectReviewRequest(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest()));
      VehicleCarouselInteractorInjector.injectAppConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      // Params come straight from the builder rather than from the parent.
      VehicleCarouselInteractorInjector.injectVehicleCarouselParams(instance, vehicleCarouselParams);
      VehicleCarouselInteractorInjector.injectGetRouteLocations(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation()));
      // The analytics object is cached, so repeated injections share one instance.
      VehicleCarouselInteractorInjector.injectAnalyticsMP(instance, analyticsProvider.get());
      return instance;
    }

    /**
     * Builds a new resolver on every call, around a checker made from the parent's restrictions
     * repo and restriction utils; nothing is cached.
     */
    public final RouteRestrictionsResolver restrictionsForVehicle() {
      return new RouteRestrictionsResolver(new RestrictionsChecker(Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils())));
    }

    /**
     * Like the other provider classes below, asks the parent on every get and throws if the parent
     * returns null.
     */
    public static final class VehicleConfigBookingRepoProvider implements Provider<VehicleConfigBookingRepo> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public VehicleConfigBookingRepoProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigBookingRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
      }
    }

    /**
     * Supplies the parent's app config repo, typed as AppConfigStore.
     */
    public static final class AppConfigBookingRepoProvider implements Provider<AppConfigStore> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public AppConfigBookingRepoProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
      }
    }

    /**
     * Supplies the parent's restrictions repo for the restriction controller pair.
     */
    public static final class RestrictionsBookingRepoProvider implements Provider<RestrictionsSwitchRepo> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public RestrictionsBookingRepoProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsSwitchRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
      }
    }

    /**
     * Supplies the parent's restriction utils, typed as RestrictionFilter.
     */
    public static final class RestrictionUtilsProvider implements Provider<RestrictionFilter> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public RestrictionUtilsProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionFilter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
      }
    }

    /**
     * Supplies the parent's getRouteLocation value, typed as ReviewOrderMapper.
     */
    public static final class RouteLocationProvider implements Provider<ReviewOrderMapper> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public RouteLocationProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReviewOrderMapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation());
      }
    }

    /**
     * Feeds the analytics factory, which is cached, so the parent is asked only when analytics is
     * first built.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final VehicleCarouselBuilder.VehicleCarouselDependency parentComponent;

      public AnalyticsEventPublisherProvider(VehicleCarouselBuilder.VehicleCarouselDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }
  }
}
