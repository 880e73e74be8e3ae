/*
 * Assembles the objects for the subscription cancel confirmation screen. A caller gets a Builder
 * from builder(), supplies the view, the interactor and the parent dependency, and then calls
 * build(), which returns a ComponentImpl. ComponentImpl wires its providers once, in its
 * constructor. The view is wrapped and reused as the presenter, and the router is made by
 * RouterFactory from the component itself, the view and the interactor. Callers then use inject()
 * to hand the presenter to an interactor and subscriptionCancelConfirmationRouter() to get the
 * router.
 */
package app.subscription.cancelconfirmation;

import app.checkout.prompt.CheckoutPromptHandler;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerSubscriptionCancelConfirmationBuilder_SubscriptionCancelConfirmationComponent {
  public static SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs through fluent setters. Each setter passes its argument through
   * Preconditions.checkNotNull, stores it and returns the same builder, so the calls can be
   * chained in any order before build().
   */
  public static final class Builder implements SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent.Builder {
    public SubscriptionCancelConfirmationView view;

    public SubscriptionCancelConfirmationInteractor interactor;

    public SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationDependency parentComponent;

    @Override
    public Builder view(SubscriptionCancelConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder interactor(SubscriptionCancelConfirmationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationDependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Runs Preconditions.checkBuilderRequirement on the interactor, the view and the parent
     * component before constructing, so build() is meant to follow all three setters.
     */
    @Override
    public SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(interactor, SubscriptionCancelConfirmationInteractor.class);
      Preconditions.checkBuilderRequirement(view, SubscriptionCancelConfirmationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationDependency.class);
      return new ComponentImpl(view, interactor);
    }
  }

  public static final class ComponentImpl implements SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent {
    public Provider<CheckoutPromptHandler> presenterProvider;

    public Provider<SubscriptionCancelConfirmationRouter> routerProvider;

    public Provider<SubscriptionCancelConfirmationView> viewProvider;

    public Provider<SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent> subscriptionCancelConfirmationComponentProvider;

    public ComponentImpl(SubscriptionCancelConfirmationView viewParam,
        SubscriptionCancelConfirmationInteractor interactorParam) {
      initialize(viewParam, interactorParam);
    }

    private void initialize(final SubscriptionCancelConfirmationView viewParam,
        final SubscriptionCancelConfirmationInteractor interactorParam) {
      // The view provider is created first because the presenter provider and the router factory
      // below are both built on it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wrapping this hands the router the component that creates it. RouterFactory reads its
      // providers only in get(), so the component is not asked for until the router is requested.
      this.subscriptionCancelConfirmationComponentProvider = InstanceFactory.<SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent>create(this);
      Provider<SubscriptionCancelConfirmationInteractor> interactorProvider = InstanceFactory.create(interactorParam);
      this.routerProvider = DoubleCheck.provider((Provider) RouterFactory.create(subscriptionCancelConfirmationComponentProvider, viewProvider, interactorProvider));
    }

    /**
     * Fetches the presenter, which is the view given to the builder, and injects it into the given
     * interactor through rib.PresenterInjector.
     */
    @Override
    public void inject(SubscriptionCancelConfirmationInteractor interactor) {
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Returns the router from the DoubleCheck-wrapped RouterFactory provider built in
     * initialize().
     */
    @Override
    public SubscriptionCancelConfirmationRouter subscriptionCancelConfirmationRouter() {
      return routerProvider.get();
    }
  }
}
