/*
 * Assembles the object graph for the order-confirmed screen from four inputs: a parent dependency,
 * the interactor, the view and its binding. Builder gathers the inputs, and build() hands them to
 * ComponentImpl, whose constructor wires every provider once in initialize. After that, inject()
 * fills the interactor's presenter, resource access and language settings, and
 * orderConfirmedRouter() yields the router built from the component itself plus the binding,
 * interactor, a view element factory and a view provider. Parent services are read through small
 * provider classes when asked for, not at construction.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed;

import analytics2.AnalyticsTracker;
import app.ui.binding2.OrderConfirmedBinding;
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedViewBuilder.ParentDependency;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;

public final class OrderConfirmedComponent {

  /**
   * Returns a fresh Builder with no inputs set, so all four setters must be called before build().
   */
  public static OrderConfirmedViewBuilder.OrderConfirmedComponent.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements OrderConfirmedViewBuilder.OrderConfirmedComponent {

    /**
     * Kept so inject() can read the resource access and language settings from the parent each
     * time it runs.
     */
    public final ParentDependency parentComponent;

    public Provider<OrderConfirmedInteractor.Presenter> presenterProvider;

    public Factory selfFactory;

    public Factory bindingViewFactory;

    public Factory interactorFactory;

    public ScreenFactory viewElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Factory viewFactory;

    public Provider<OrderConfirmedRouter> routerProvider;

    /**
     * Order matters here: viewFactory must exist before presenterProvider and viewProvider use it,
     * and the router factory needs all five of its inputs already assigned, so routerProvider is
     * built last.
     */
    private void initialize(ParentDependency parentComponentParam,
        OrderConfirmedInteractor interactorParam, OrderConfirmedView viewParam,
        OrderConfirmedBinding bindingViewParam) {

      viewFactory = InstanceFactory.create(viewParam);

      // The view itself serves as the presenter.
      presenterProvider = DoubleCheck.provider(viewFactory);

      // The router receives the component itself, so the component is wrapped as an instance
      // factory before the router factory is created.
      selfFactory = InstanceFactory.create(this);

      bindingViewFactory = InstanceFactory.create(bindingViewParam);

      interactorFactory = InstanceFactory.create(interactorParam);

      // The parent's view element factory is not read here; ViewElemFactoryProvider fetches it
      // only when its get() is called.
      viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));

      Provider<AnalyticsTracker> analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);

      // The view and the analytics tracker are combined into a view provider, which the router
      // receives as its last input.
      viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, analyticsManagerProvider));

      routerProvider = DoubleCheck.provider(OrderConfirmedRouterFactory.create(selfFactory,
          bindingViewFactory, interactorFactory, viewElemFactoryProvider, viewProvider));


    }

    public ComponentImpl(ParentDependency parentComponentParam,
        OrderConfirmedInteractor interactorParam, OrderConfirmedView viewParam,
        OrderConfirmedBinding bindingViewParam) {
      // Assigned before initialize runs, because inject() later reads it; initialize itself uses
      // parentComponentParam directly.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, interactorParam, viewParam, bindingViewParam);


    }

    @Override
    public void inject(OrderConfirmedInteractor interactor) {
      // Presenter is injected both into the base interactor and into this interactor.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());

      OrderConfirmedInteractorMembersInjector.injectPresenter(interactor, presenterProvider.get());

      // Both parent services are fetched and null-checked on every inject call, so a parent
      // returning null fails here rather than later inside the interactor.
      OrderConfirmedInteractorMembersInjector.injectResourceProvider(interactor,
          Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()));

      OrderConfirmedInteractorMembersInjector.injectAppLanguageRepo(interactor,
          Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
    }

    @Override
    public OrderConfirmedRouter orderConfirmedRouter() {
      // Delegates to routerProvider, which reaches OrderConfirmedRouterFactory.get and through it
      // the module's router method.
      return routerProvider.get();
    }

    /**
     * Defers the parent lookup to each get() call instead of capturing the element factory up
     * front.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ParentDependency parentComponent;

      public ViewElemFactoryProvider(ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ParentDependency parentComponent;

      public AnalyticsManagerProvider(ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  /**
   * Setters may be called in any order and repeated; the last value wins, and a null argument is
   * rejected at once.
   */
  public static final class Builder implements OrderConfirmedViewBuilder.OrderConfirmedComponent.Builder {

    public ParentDependency parentComponent;

    public OrderConfirmedInteractor interactor;

    public OrderConfirmedView view;

    public OrderConfirmedBinding bindingView;

    @Override
    public Builder bindView(OrderConfirmedBinding bindingView) {
      this.bindingView = Preconditions.checkNotNull(bindingView);
      return this;
    }

    @Override
    public Builder interactor(OrderConfirmedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ParentDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(OrderConfirmedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrderConfirmedViewBuilder.OrderConfirmedComponent build() {
      Preconditions.checkBuilderRequirement(interactor, OrderConfirmedInteractor.class);
      Preconditions.checkBuilderRequirement(view, OrderConfirmedView.class);
      Preconditions.checkBuilderRequirement(bindingView, OrderConfirmedBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, OrderConfirmedViewBuilder.ParentDependency.class);
      return new ComponentImpl(parentComponent, interactor, view, bindingView);
    }
  }
}
