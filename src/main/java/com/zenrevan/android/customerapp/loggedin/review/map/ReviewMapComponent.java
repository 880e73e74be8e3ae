/*
 * Assembles the map review screen's object graph from an interactor, a view, a binding,
 * ReviewMapParams and a parent component. It follows the same Builder-then-Impl pattern as the
 * discount screen. Here the state holder comes from ReviewInteractorFactory, which is fed the
 * order repo and the params. The VM mapper is built on a GetZalleLix, which in turn needs
 * restriction data from the parent. Small adapter classes turn each of the parent's getters into a
 * Provider, so the parent is only queried when a memoized provider first resolves, which happens
 * during the first inject() or router call.
 */
package com.zenrevan.android.customerapp.loggedin.review.map;

import app.ui.binding2.ReviewMapBinding;

import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.restrictions2.RestrictionsSwitchRepo;

import restrictions2.RestrictionFilter;

import app.review.map.ReviewMapInteractorFactory;
import app.review.map.ReviewMapParams;
import app.review.map.ReviewMapInteractor2;
import app.review.map.ReviewMapState;
import app.review.map.ReviewInteractorFactory;

import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;

import usecases.GetZalleLix;

public final class ReviewMapComponent {
  /**
   * Returns a new, empty Builder on every call.
   */
  public static ReviewMapBuilder.ReviewMapComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReviewMapBuilder.ReviewMapComponent.Builder {
    public ReviewMapInteractor interactor;

    public ReviewMapView view;

    public ReviewMapBinding viewComponent;

    /**
     * Unlike the discount builder, this builder also requires the params, which reach both the
     * state holder and the reducer.
     */
    public ReviewMapParams reviewMapParams;

    public ReviewMapBuilder.ParentComponent parentComponent;

    /**
     * As with the other setters, a null argument is rejected immediately through checkNotNull.
     */
    @Override
    public ReviewMapBuilder.ReviewMapComponent.Builder bindView(ReviewMapBinding viewComponent) {
      return setViewComponent(viewComponent);
    }

    @Override
    public ReviewMapBuilder.ReviewMapComponent.Builder interactor(ReviewMapInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public ReviewMapBuilder.ReviewMapComponent.Builder parentComponent(ReviewMapBuilder.ParentComponent parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public ReviewMapBuilder.ReviewMapComponent.Builder reviewMapParams(ReviewMapParams reviewMapParams) {
      return setReviewMapParams(reviewMapParams);
    }

    @Override
    public ReviewMapBuilder.ReviewMapComponent.Builder view(ReviewMapView view) {
      return setView(view);
    }

    public Builder setViewComponent(ReviewMapBinding viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    public Builder setInteractor(ReviewMapInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public Builder setParentComponent(ReviewMapBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public Builder setReviewMapParams(ReviewMapParams reviewMapParams) {
      this.reviewMapParams = Preconditions.checkNotNull(reviewMapParams);
      return this;
    }

    public Builder setView(ReviewMapView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReviewMapBuilder.ReviewMapComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ReviewMapInteractor.class);
      Preconditions.checkBuilderRequirement(view, ReviewMapView.class);
      Preconditions.checkBuilderRequirement(viewComponent, ReviewMapBinding.class);
      // build() throws for any of the five inputs that was never set.
      Preconditions.checkBuilderRequirement(reviewMapParams, ReviewMapParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReviewMapBuilder.ParentComponent.class);
      return new ReviewMapComponentImpl(parentComponent, interactor, view, viewComponent, reviewMapParams);
    }
  }

  public static final class ReviewMapComponentImpl implements ReviewMapBuilder.ReviewMapComponent {
    public final ReviewMapBuilder.ParentComponent parentComponent;

    public final ReviewMapParams reviewMapParams;

    public final Provider<ReviewMapInteractor.ReviewMapPresenter> presenterProvider;

    /**
     * This adapter is kept in a field and passed to the state holder factory. The adapter itself
     * caches nothing.
     */
    public final OrderRepoProvider orderRepoProvider;

    public final Provider<CarouselStateHolder<ReviewMapState>> stateStreamProvider;

    public final Provider<GetZalleLix> getZalleLixProvider;

    public final Provider<StateMapper<ReviewMapState, ReviewMapVM>> vmStreamProvider;

    public final Factory<ReviewMapBuilder.ReviewMapComponent> componentProvider;

    public final Factory<ReviewMapBinding> viewComponentProvider;

    public final Provider<ReviewMapRouter> reviewMapRouterProvider;

    public ReviewMapComponentImpl(ReviewMapBuilder.ParentComponent parentComponent,
        ReviewMapInteractor interactor, ReviewMapView viewParam, ReviewMapBinding viewComponent,
        ReviewMapParams reviewMapParams) {
      this.parentComponent = parentComponent;
      this.reviewMapParams = reviewMapParams;
      // The view instance itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider(InstanceFactory.create(viewParam));
      this.orderRepoProvider = new OrderRepoProvider(parentComponent);
      // The raw cast lets the factory be assigned to the generic field without the compiler
      // checking its element type. The holder is built once, on first get(), and the order repo is
      // read from the parent at that moment.
      this.stateStreamProvider = DoubleCheck.provider((Provider) ReviewInteractorFactory.create(orderRepoProvider, InstanceFactory.create(reviewMapParams)));
      // The restriction adapters read from the parent lazily. GetZalleLix is then
      // built once and shared by the VM mapper.
      this.getZalleLixProvider = DoubleCheck.provider(ZalleLixFactory.create(new RestrictionsBookingRepoProvider(parentComponent), new RestrictionUtilsProvider(parentComponent)));
      // Also uses a raw cast. The mapper is created on first get(), which normally happens when
      // the first ScreenPresenter is built during injection.
      this.vmStreamProvider = DoubleCheck.provider((Provider) ReviewMapInteractorFactory.create(getZalleLixProvider));
      this.componentProvider = InstanceFactory.create(this);
      this.viewComponentProvider = InstanceFactory.create(viewComponent);
      // The router is created on the first reviewMapRouter() call and reused after that.
      this.reviewMapRouterProvider = DoubleCheck.provider(ReviewMapRouterFactory.create(componentProvider, viewComponentProvider, InstanceFactory.create(interactor)));
    }

    @Override
    public void inject(ReviewMapInteractor interactor) {
      injectReviewMapInteractor(interactor);
    }

    @Override
    public ReviewMapRouter reviewMapRouter(
        ) {
      return reviewMapRouterProvider.get();
    }

    /**
     * Resolving the Store and the ScreenPresenter here triggers the first creation of the state
     * holder, GetZalleLix and the mapper. A null returned by the parent's orderRepo,
     * restrictionsBookingRepo or restrictionUtils therefore surfaces at the first injection.
     */
    private ReviewMapInteractor injectReviewMapInteractor(ReviewMapInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      StateStreamInjector.injectStateStream(instance, storeOfReviewMapState());
      VmStreamInjector.injectVmStream(instance, screenPresenterOfReviewMapStateAndReviewMapVM());
      ReviewMapInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      // Creates a new ReviewMapInteractor2 for each injection, built from the parent's order repo
      // and the same params.
      ReviewMapInteractor_MembersInjector.injectReducer(instance, getReviewMapReducer());
      // Asks the parent directly through orderRepoProvider2 rather than through the
      // orderRepoProvider adapter; both call the same parent getter.
      ReviewMapInteractor_MembersInjector.injectOrderRepo(instance, orderRepoProvider2());
      // The useCases field receives a new MapDataMapper on each injection.
      ReviewMapInteractor_MembersInjector.injectUseCases(instance, getMapDataMapper());
      ReviewMapInteractor_MembersInjector.injectVehicleConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()));
      return instance;
    }

    private Store<ReviewMapState> storeOfReviewMapState() {
      return new Store<ReviewMapState>(stateStreamProvider.get());
    }

    private ScreenPresenter<ReviewMapState, ReviewMapVM> screenPresenterOfReviewMapStateAndReviewMapVM(
        ) {
      return new ScreenPresenter<ReviewMapState, ReviewMapVM>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
    }

    private ReviewMapInteractor2 getReviewMapReducer() {
      return new ReviewMapInteractor2(orderRepoProvider2(), reviewMapParams);
    }

    private MapDataMapper getMapDataMapper() {
      return new MapDataMapper();
    }

    /**
     * Calls the parent every time it runs, with nothing cached, so one injection asks the parent
     * for orderRepo twice: once for the reducer and once for the field.
     */
    private ReviewStateHolder orderRepoProvider2() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderRepo());
    }

    /**
     * Each get() asks the parent again and throws if the parent returns null.
     */
    public static final class OrderRepoProvider implements Provider<ReviewStateHolder> {
      public final ReviewMapBuilder.ParentComponent parentComponent;

      @Override
      public ReviewStateHolder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.orderRepo());
      }

      public OrderRepoProvider(ReviewMapBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    /**
     * Each get() reads the parent's restrictionsBookingRepo, which ZalleLixFactory needs.
     */
    public static final class RestrictionsBookingRepoProvider implements Provider<RestrictionsSwitchRepo> {
      public final ReviewMapBuilder.ParentComponent parentComponent;

      @Override
      public RestrictionsSwitchRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
      }

      public RestrictionsBookingRepoProvider(ReviewMapBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    /**
     * Each get() reads the parent's restrictionUtils, which supplies the RestrictionFilter
     * argument to GetZalleLix.
     */
    public static final class RestrictionUtilsProvider implements Provider<RestrictionFilter> {
      public final ReviewMapBuilder.ParentComponent parentComponent;

      @Override
      public RestrictionFilter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
      }

      public RestrictionUtilsProvider(ReviewMapBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
