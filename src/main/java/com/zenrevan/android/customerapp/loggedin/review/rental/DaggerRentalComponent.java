/*
 * Builds the rental screen's dependency graph. Builder collects the interactor, view, params and
 * parent dependency and refuses to build if any is missing. RentalComponentImpl's constructor
 * wires providers, and those wrapped in DoubleCheck compute their value once and reuse it. inject
 * fills the interactor's fields through RentalInteractorMembersInjector, taking most services from
 * the parent dependency and checking each for null. rentalRouter hands out the single cached
 * router.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import rib.PresenterInjector;
import app.rental.packages.RentalParams;
import app.rental.packages.RentalPresenterFactory;
import app.rental.packages.RentalReviewAnalytics;
import app.rental.packages.RentalServiceFactory;
import app.rental.packages.RentalState;
import app.rental.packages.RentalStateProvider;
import app.rental.packages.RentalStreamMapper;
import app.rental.packages.RentalVM;
import app.review.analytics.ReviewAnalyticsTracker;
import app.review.order.ReviewOrderMapper;
import restrictions2.RestrictionFilter;
import app.restrictions2.RestrictionsSwitchRepo;
import app.restrictions3.ControllerFactory;
import app.restrictions3.DependencyPairFactory;
import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;
import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import storage.RentalVehicleFilter;

public final class DaggerRentalComponent {
  /**
   * Returns a new Builder each time. All four setters must be called before build.
   */
  public static RentalBuilder.RentalComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RentalBuilder.RentalComponent.Builder {
    public RentalInteractor interactor;

    public RentalView view;

    public RentalParams rentalParams;

    public RentalBuilder.RentalDependency parentComponent;

    @Override
    public Builder interactor(RentalInteractor interactor) {
      // Null is checked at the setter, so a missing value fails here rather than later in build.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RentalBuilder.RentalDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder rentalParams(RentalParams rentalParams) {
      this.rentalParams = Preconditions.checkNotNull(rentalParams);
      return this;
    }

    @Override
    public Builder view(RentalView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RentalBuilder.RentalComponent build() {
      // These checks only catch setters that were never called. If a setter is called twice, the
      // last value wins.
      Preconditions.checkBuilderRequirement(interactor, RentalInteractor.class);
      Preconditions.checkBuilderRequirement(view, RentalView.class);
      Preconditions.checkBuilderRequirement(rentalParams, RentalParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, RentalBuilder.RentalDependency.class);
      // The constructor takes the parent dependency first, in a different order from the setters.
      return new RentalComponentImpl(parentComponent, interactor, view, rentalParams);
    }
  }

  public static final class RentalComponentImpl implements RentalBuilder.RentalComponent {
    public final RentalBuilder.RentalDependency parentComponent;

    public final RentalParams rentalParams;

    public final Factory viewInstanceFactory;

    public final Provider<RentalInteractor.Presenter> interactorProvider;

    public final Provider<CarouselStateHolder<RentalState>> stateStreamProvider;

    public final Provider<StateMapper<RentalState, RentalVM>> vmStreamProvider;

    public final Factory componentFactory;

    public final Provider<RentalRouter> rentalRouterProvider;

    public RentalComponentImpl(RentalBuilder.RentalDependency parentComponent,
        RentalInteractor interactorParam, RentalView viewParam, RentalParams rentalParamsParam) {
      this.parentComponent = parentComponent;
      this.rentalParams = rentalParamsParam;
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      // The presenter handed to the interactor is the view instance given to the builder, cached
      // so every get returns that same object.
      this.interactorProvider = DoubleCheck.provider(viewInstanceFactory);
      // The state holder is derived from the parent's vehicle config repo, built once on first
      // use.
      this.stateStreamProvider = DoubleCheck.provider((Provider) RentalPresenterFactory.create(new VehicleConfigBookingRepoProvider(parentComponent)));
      // The view-model mapper is composed from a restrictions controller (restrictions repo plus
      // restriction utils) and the parent's route location mapper, and is also built once.
      this.vmStreamProvider = DoubleCheck.provider((Provider) RentalServiceFactory.create(ControllerFactory.create(DependencyPairFactory.create(new RestrictionsBookingRepoProvider(parentComponent), new RestrictionUtilsProvider(parentComponent))), new RouteLocationProvider(parentComponent)));
      // Must be assigned before rentalRouterProvider, which reads it, so the router receives this
      // component.
      this.componentFactory = InstanceFactory.create(this);
      // DoubleCheck makes rentalRouter return one router for the life of this component.
      this.rentalRouterProvider = DoubleCheck.provider(RentalRouterFactory.create(componentFactory, viewInstanceFactory, InstanceFactory.create(interactorParam)));
    }

    @Override
    public void inject(RentalInteractor interactor) {
      injectRentalInteractor(interactor);
    }

    /**
     * Creates a new resolver on every call. injectRentalInteractor calls it twice, so the vehicle
     * filter and getRestrictionsForVehicle receive separate instances.
     */
    public final RouteRestrictionsResolver createRestrictionsUseCase() {
      return new RouteRestrictionsResolver(new RestrictionsChecker(Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils())));
    }

    private RentalInteractor injectRentalInteractor(RentalInteractor instance) {
      // The presenter is set here and again through RentalInteractorMembersInjector. Both get
      // calls return the same cached object.
      PresenterInjector.injectPresenter(instance, interactorProvider.get());
      // A new Store wraps the shared cached state holder on each injection.
      StateStreamInjector.injectStateStream(instance, new Store<>(stateStreamProvider.get()));
      // The screen presenter pairs the cached view-model mapper with the parent's app language
      // repo.
      VmStreamInjector.injectVmStream(instance, new ScreenPresenter<>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      RentalInteractorMembersInjector.injectPresenter(instance, interactorProvider.get());
      // The reducer is built fresh from the parent's vehicle config repo rather than from the
      // cached state holder.
      RentalInteractorMembersInjector.injectReducer(instance, new RentalStateProvider(Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo())));
      RentalInteractorMembersInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.rentalListener()));
      RentalInteractorMembersInjector.injectRentalPackagesRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo()));
      RentalInteractorMembersInjector.injectVehicleInfoRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo()));
      RentalInteractorMembersInjector.injectUseCases(instance, new RentalStreamMapper());
      RentalInteractorMembersInjector.injectVehicleAnalytics(instance, new ReviewAnalyticsTracker(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo())));
      RentalInteractorMembersInjector.injectAnalytics(instance, new RentalReviewAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder())));
      // The vehicle filter combines a fresh restrictions resolver with the parent's route location
      // mapper.
      RentalInteractorMembersInjector.injectGetReorderedRentalVehicles(instance, new RentalVehicleFilter(createRestrictionsUseCase(), Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation())));
      RentalInteractorMembersInjector.injectGetRestrictionsForVehicle(instance, createRestrictionsUseCase());
      // The null check still runs here, so a null from the parent fails injection even though the
      // injector method stores nothing.
      RentalInteractorMembersInjector.injectReviewRequest(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest()));
      RentalInteractorMembersInjector.injectAppConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      // The params come from the builder, not from the parent dependency.
      RentalInteractorMembersInjector.injectRentalParams(instance, rentalParams);
      RentalInteractorMembersInjector.injectGetRouteLocations(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation()));
      RentalInteractorMembersInjector.injectVehicleConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()));
      return instance;
    }

    @Override
    public RentalRouter rentalRouter() {
      return rentalRouterProvider.get();
    }

    /**
     * Reads the repo from the parent on every get. Caching comes only from the DoubleCheck
     * wrapping the consumer.
     */
    public static final class VehicleConfigBookingRepoProvider implements Provider<VehicleConfigBookingRepo> {
      public final RentalBuilder.RentalDependency parentComponent;

      public VehicleConfigBookingRepoProvider(RentalBuilder.RentalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigBookingRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
      }
    }

    public static final class RestrictionsBookingRepoProvider implements Provider<RestrictionsSwitchRepo> {
      public final RentalBuilder.RentalDependency parentComponent;

      public RestrictionsBookingRepoProvider(RentalBuilder.RentalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionsSwitchRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
      }
    }

    public static final class RestrictionUtilsProvider implements Provider<RestrictionFilter> {
      public final RentalBuilder.RentalDependency parentComponent;

      public RestrictionUtilsProvider(RentalBuilder.RentalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RestrictionFilter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
      }
    }

    /**
     * Supplies the ReviewOrderMapper that the parent returns from getRouteLocation.
     */
    public static final class RouteLocationProvider implements Provider<ReviewOrderMapper> {
      public final RentalBuilder.RentalDependency parentComponent;

      public RouteLocationProvider(RentalBuilder.RentalDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReviewOrderMapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRouteLocation());
      }
    }
  }
}
