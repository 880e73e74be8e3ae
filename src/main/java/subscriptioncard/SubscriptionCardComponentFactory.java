/*
 * Assembles the subscription card's dependency graph: a builder collects the parent dependency,
 * interactor, view and banner info, and build creates a component from the interactor and view.
 * The component exposes the view as the presenter, injects it into the interactor, and builds the
 * router lazily through SubscriptionCardRouterFactory, reusing the first router on later calls.
 * All four builder inputs must be set, each non-null, before build succeeds.
 */
package subscriptioncard;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardView;

import app.subscription.ui.SubscriptionCardPresenter;
import subscription.model.BannerInfo;

import rib.PresenterInjector;

public final class SubscriptionCardComponentFactory {
  public static SubscriptionCardBuilder.Component.Builder builder() {
    return new SubscriptionCardComponentBuilderImpl();
  }

  /**
   * Interface methods delegate to the set methods, which reject null and return this so calls can
   * be chained.
   */
  public static final class SubscriptionCardComponentBuilderImpl implements SubscriptionCardBuilder.Component.Builder {
    public SubscriptionCardBuilder.Dependency parentComponent;

    public SubscriptionCardInteractor interactor;

    public SubscriptionCardView view;

    public BannerInfo subscriptionInfo;

    @Override
    public SubscriptionCardComponentBuilderImpl interactor(SubscriptionCardInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public SubscriptionCardComponentBuilderImpl parentComponent(
        SubscriptionCardBuilder.Dependency parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public SubscriptionCardComponentBuilderImpl subscriptionInfo(BannerInfo subscriptionInfo) {
      return setSubscriptionInfo(subscriptionInfo);
    }

    @Override
    public SubscriptionCardComponentBuilderImpl view(SubscriptionCardView view) {
      return setView(view);
    }

    public SubscriptionCardComponentBuilderImpl setInteractor(
        SubscriptionCardInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public SubscriptionCardComponentBuilderImpl setParentComponent(
        SubscriptionCardBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public SubscriptionCardComponentBuilderImpl setSubscriptionInfo(
        BannerInfo subscriptionInfo) {
      this.subscriptionInfo = Preconditions.checkNotNull(subscriptionInfo);
      return this;
    }

    public SubscriptionCardComponentBuilderImpl setView(SubscriptionCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SubscriptionCardBuilder.Component build() {
      // Checks run in the order interactor, view, banner info, parent, and build fails on the
      // first one not set; once all pass, only the interactor and view go to the component.
      Preconditions.checkBuilderRequirement(interactor, SubscriptionCardInteractor.class);
      Preconditions.checkBuilderRequirement(view, SubscriptionCardView.class);
      Preconditions.checkBuilderRequirement(subscriptionInfo, BannerInfo.class);
      Preconditions.checkBuilderRequirement(parentComponent, SubscriptionCardBuilder.Dependency.class);
      return new SubscriptionCardComponentImpl(interactor, view);
    }
  }

  public static final class SubscriptionCardComponentImpl implements SubscriptionCardBuilder.Component {
    /**
     * Shared by the presenter and router providers so both see the same view instance.
     */
    public Factory viewInstanceProvider;

    public Provider<SubscriptionCardPresenter> presenterProvider;

    /**
     * Lets the router factory receive this component; the router is built only when
     * subscriptionCardRouter is first called, after initialize is done.
     */
    public Factory subscriptionCardComponentImplProvider;

    /**
     * Wrapped in DoubleCheck: the first get builds the router and later calls return the same one.
     */
    public Provider<SubscriptionCardRouter> subscriptionCardRouterProvider;

    public SubscriptionCardComponentImpl(SubscriptionCardInteractor interactorInstance,
        SubscriptionCardView viewInstance) {
      initialize(interactorInstance, viewInstance);
    }

    private void initialize(final SubscriptionCardInteractor interactorInstance,
        final SubscriptionCardView viewInstance) {
      // Must be created before the presenter and router providers, which both wrap it.
      this.viewInstanceProvider = InstanceFactory.create(viewInstance);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewInstanceProvider);
      this.subscriptionCardComponentImplProvider = InstanceFactory.create(this);
      Factory<SubscriptionCardInteractor> interactorProvider = InstanceFactory.create(interactorInstance);
      this.subscriptionCardRouterProvider = DoubleCheck.provider(SubscriptionCardRouterFactory.create(subscriptionCardComponentImplProvider, viewInstanceProvider, interactorProvider));
    }

    @Override
    public void inject(SubscriptionCardInteractor interactor) {
      injectSubscriptionCardInteractor(interactor);
    }

    @Override
    public SubscriptionCardRouter subscriptionCardRouter() {
      // The first call pulls this component, the view and the interactor through the router
      // factory; every later call returns that router.
      return subscriptionCardRouterProvider.get();
    }

    private SubscriptionCardInteractor injectSubscriptionCardInteractor(
        SubscriptionCardInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }
}
