/*
 * Assembles the subscription help-info screen: a builder collects the interactor, view and parent
 * dependency, and build() creates a component that wires the view as presenter and builds a
 * router. The router takes this component, the view, the interactor and the parent's stack
 * factory; it is created on the first subscriptionHelpInfoRouter() call and reused afterwards.
 * Call the three setters, then build(), then inject() and subscriptionHelpInfoRouter().
 */
package app.subscription5;

import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.help2.HelpPolicyContract;

import rib.PresenterInjector;

import app.provider.StackFactory;

public final class SubscriptionHelpInfoComponentHolder {
  public static SubscriptionHelpInfoBuilder.InteractorComponent.ComponentBuilder builder() {
    return new SubscriptionHelpInfoComponentBuilder();
  }

  public static final class SubscriptionHelpInfoComponentBuilder implements SubscriptionHelpInfoBuilder.InteractorComponent.ComponentBuilder {
    /**
     * Null until its setter runs; build() checks all three.
     */
    public SubscriptionHelpInfoBuilder.Dependencies2 parentComponent;

    public SubscriptionHelpInfoInteractor interactor;

    public SubscriptionHelpInfoView view;

    @Override
    public SubscriptionHelpInfoComponentBuilder interactor(SubscriptionHelpInfoInteractor interactor
        ) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public SubscriptionHelpInfoComponentBuilder parentComponent(SubscriptionHelpInfoBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SubscriptionHelpInfoComponentBuilder view(SubscriptionHelpInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SubscriptionHelpInfoBuilder.InteractorComponent build() {
      // Fails if any setter was skipped, reporting the interactor first, then the view, then the
      // parent.
      Preconditions.checkBuilderRequirement(interactor, SubscriptionHelpInfoInteractor.class);
      Preconditions.checkBuilderRequirement(view, SubscriptionHelpInfoView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SubscriptionHelpInfoBuilder.Dependencies2.class);
      return new SubscriptionHelpInfoComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class SubscriptionHelpInfoComponentImpl implements SubscriptionHelpInfoBuilder.InteractorComponent {
    public final Factory viewFactory;

    /**
     * The view itself, served as HelpPolicyContract and memoized, is what inject() gives the
     * interactor as its presenter.
     */
    public final Provider<HelpPolicyContract> presenterProvider;

    public final Factory componentProvider;

    public final Provider<SubscriptionHelpInfoRouter> routerProvider;

    public SubscriptionHelpInfoComponentImpl(SubscriptionHelpInfoBuilder.Dependencies2 parentComponent,
        SubscriptionHelpInfoInteractor interactorParam, SubscriptionHelpInfoView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // This half-built component goes into the router factory; it is read only when the router is
      // first requested, after construction has finished.
      this.componentProvider = InstanceFactory.create(this);
      // The interactor and stack factory are wrapped inline rather than kept as fields, since only
      // the router factory uses them.
      this.routerProvider = DoubleCheck.provider(SubscriptionHelpInfoRouterFactory.create(componentProvider, viewFactory, InstanceFactory.create(interactorParam), new StackFactoryProvider(parentComponent)));
    }

    @Override
    public void inject(SubscriptionHelpInfoInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public SubscriptionHelpInfoRouter subscriptionHelpInfoRouter() {
      return routerProvider.get();
    }

    /**
     * Reads the parent's stackFactory() on each get() and rejects null; because the router is
     * memoized, this runs once per component.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final SubscriptionHelpInfoBuilder.Dependencies2 parentComponent;

      public StackFactoryProvider(SubscriptionHelpInfoBuilder.Dependencies2 parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
