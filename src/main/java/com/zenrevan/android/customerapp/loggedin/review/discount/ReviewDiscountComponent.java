/*
 * Assembles the discount review screen's object graph from four inputs: an interactor, a view, a
 * view binding and a parent dependency. The Builder collects these inputs and null-checks them,
 * then hands them to ReviewDiscountComponentImpl. The component's constructor only prepares
 * providers, and most of them create their object on the first get() and reuse it after that.
 * Objects are actually created when inject() fills the interactor's fields or when
 * reviewDiscountRouter() is first called. The parent supplies the repositories, the listener, the
 * analytics manager and the language repo, and each of these is null-checked at the point it is
 * used.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount;

import app.ui.binding2.ReviewDiscountBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import discount.ReviewDiscountAnalytics;
import discount.ReviewDiscountState;
import discount.ReviewDiscountVM;

import rib.PresenterInjector;

import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;

import subscription.SubscriptionListener;

public final class ReviewDiscountComponent {
  /**
   * Returns a fresh, empty Builder on every call, so two components never share builder state.
   */
  public static ReviewDiscountBuilder.ReviewDiscountComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReviewDiscountBuilder.ReviewDiscountComponent.Builder {
    /**
     * Each of the four public fields stays null until its setter runs, and build() rejects any
     * field that is still null.
     */
    public ReviewDiscountInteractor interactor;

    public ReviewDiscountView view;

    public ReviewDiscountBinding viewComponent;

    public ReviewDiscountBuilder.ReviewDiscountDependency parentComponent;

    /**
     * Each interface method forwards to its setX counterpart, so a null argument is rejected at
     * the call itself rather than later in build().
     */
    @Override
    public ReviewDiscountBuilder.ReviewDiscountComponent.Builder bindView(ReviewDiscountBinding viewComponent) {
      return setViewComponent(viewComponent);
    }

    @Override
    public ReviewDiscountBuilder.ReviewDiscountComponent.Builder interactor(ReviewDiscountInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public ReviewDiscountBuilder.ReviewDiscountComponent.Builder parentComponent(ReviewDiscountBuilder.ReviewDiscountDependency parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public ReviewDiscountBuilder.ReviewDiscountComponent.Builder view(ReviewDiscountView view) {
      return setView(view);
    }

    public Builder setViewComponent(ReviewDiscountBinding viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    public Builder setInteractor(ReviewDiscountInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public Builder setParentComponent(ReviewDiscountBuilder.ReviewDiscountDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public Builder setView(ReviewDiscountView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReviewDiscountBuilder.ReviewDiscountComponent build() {
      // Each missing input throws here and names its class, so the setters can be called in any
      // order as long as all four run before build().
      Preconditions.checkBuilderRequirement(interactor, ReviewDiscountInteractor.class);
      Preconditions.checkBuilderRequirement(view, ReviewDiscountView.class);
      Preconditions.checkBuilderRequirement(viewComponent, ReviewDiscountBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReviewDiscountBuilder.ReviewDiscountDependency.class);
      return new ReviewDiscountComponentImpl(parentComponent, interactor, view, viewComponent);
    }
  }

  public static final class ReviewDiscountComponentImpl implements app.di4.AppComponentPassThrough, ReviewDiscountBuilder.ReviewDiscountComponent {
    public final ReviewDiscountBuilder.ReviewDiscountDependency parentComponent;

    /**
     * Returns the dependency object itself as the AppComponent, so whatever is passed as
     * parentComponent must also satisfy that type.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    public final Provider<ReviewDiscountInteractor.Presenter> presenterProvider;

    public final Provider<CarouselStateHolder<ReviewDiscountState>> stateStreamProvider;

    public final Provider<StateMapper<ReviewDiscountState, ReviewDiscountVM>> vmStreamProvider;

    public final Factory<ReviewDiscountInteractor> interactorProvider;

    public final Provider<SubscriptionListener> providesSubscriptionListenerProvider;

    public final Factory<ReviewDiscountBuilder.ReviewDiscountComponent> componentProvider;

    public final Provider<ReviewDiscountRouter> reviewDiscountRouterProvider;

    public ReviewDiscountComponentImpl(ReviewDiscountBuilder.ReviewDiscountDependency parentComponent,
        ReviewDiscountInteractor interactorParam, ReviewDiscountView viewParam,
        ReviewDiscountBinding viewComponentParam) {
      this.parentComponent = parentComponent;
      // The view instance itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider(InstanceFactory.create(viewParam));
      // The reducer instance is stored as the state holder and memoized, so every Store built by
      // storeOfReviewDiscountState wraps this same holder.
      this.stateStreamProvider = DoubleCheck.provider(InstanceFactory.<CarouselStateHolder<ReviewDiscountState>>create(new ReviewDiscountStateReducer()));
      // One mapper instance is kept per component and shared by every ScreenPresenter built during
      // injection.
      this.vmStreamProvider = DoubleCheck.provider(InstanceFactory.<StateMapper<ReviewDiscountState, ReviewDiscountVM>>create(new ReviewDiscountStateMapper()));
      // No caching wrapper is needed here because an InstanceFactory always hands back the same
      // interactor.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.providesSubscriptionListenerProvider = DoubleCheck.provider(ReviewDiscountSubscriptionListenerFactory.create(interactorProvider));
      // The component registers itself before its constructor ends. Only the reference is stored,
      // and the router factory reads it at get() time, after construction has finished.
      this.componentProvider = InstanceFactory.create(this);
      // The router is created on the first reviewDiscountRouter() call, and that same router is
      // returned on every later call.
      this.reviewDiscountRouterProvider = DoubleCheck.provider(ReviewDiscountRouterFactory.create(componentProvider, InstanceFactory.create(viewComponentParam), interactorProvider));
    }

    @Override
    public void inject(ReviewDiscountInteractor interactor) {
      injectReviewDiscountInteractor(interactor);
    }

    @Override
    public ReviewDiscountRouter reviewDiscountRouter(
        ) {
      return reviewDiscountRouterProvider.get();
    }

    private ReviewDiscountInteractor injectReviewDiscountInteractor(
        ReviewDiscountInteractor instance) {
      // The presenter is written twice, first through PresenterInjector and then through the
      // members injector, and both writes use the same memoized view.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      StateStreamInjector.injectStateStream(instance, storeOfReviewDiscountState());
      VmStreamInjector.injectVmStream(instance, screenPresenterOfReviewDiscountStateAndReviewDiscountVM());
      ReviewDiscountInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      // This reducer is a new instance, separate from the one held by stateStreamProvider.
      ReviewDiscountInteractor_MembersInjector.injectReducer(instance, reviewDiscountStateReducer());
      // A null returned by any parent getter throws at this point, so injection fails partway with
      // the earlier fields already set.
      ReviewDiscountInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewDiscountListener()));
      ReviewDiscountInteractor_MembersInjector.injectAnalytics(instance, reviewDiscountAnalytics());
      ReviewDiscountInteractor_MembersInjector.injectQuotationsRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.quotationsRepo()));
      ReviewDiscountInteractor_MembersInjector.injectRentalPackagesRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo()));
      // The interactor's orderRepo field receives the parent's reviewOrderRepo.
      ReviewDiscountInteractor_MembersInjector.injectOrderRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewOrderRepo()));
      return instance;
    }

    private Store<ReviewDiscountState> storeOfReviewDiscountState() {
      // A new Store is created on each call, but it wraps the shared state holder.
      return new Store<ReviewDiscountState>(stateStreamProvider.get());
    }

    private ScreenPresenter<ReviewDiscountState, ReviewDiscountVM> screenPresenterOfReviewDiscountStateAndReviewDiscountVM(
        ) {
      // Combines the shared mapper with the parent's appLanguageRepo, which must not be null.
      return new ScreenPresenter<ReviewDiscountState, ReviewDiscountVM>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
    }

    private ReviewDiscountStateReducer reviewDiscountStateReducer() {
      return new ReviewDiscountStateReducer();
    }

    private ReviewDiscountAnalytics reviewDiscountAnalytics() {
      // Creates a new analytics object for each injection, wrapping the parent's analyticsManager.
      return new ReviewDiscountAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()));
    }
  }
}
