/*
 * Assembles the cancel-order graph. builder() returns a builder that collects five inputs: view,
 * binding, params, callback and parent component. build() rejects any input that is missing and
 * creates CancelOrderComponentImpl. Its constructor wires the providers in dependency order: the
 * instance providers first, then the shared interactor, the wrapper factory, the modal element and
 * view-controller providers, and last the router. cancelOrderRouter() and inject() both draw on
 * the same memoized presenter, so a wrapper built for the router and a wrapper injected from
 * outside get one presenter.
 */
package app.cancelorder.di;

import app.provider.ViewRouterFactory;
import app.cancellation.SupportChatEvents;
import app.cancelorder.CancelOrderCallback;
import app.cancelorder.CancelOrderParams;
import app.provider.ProvidedStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.CancelOrderBinding;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView;

import rib.PresenterInjector;

import inject.Factory;
import inject.InstanceFactory;
import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor;

public final class DaggerCancelOrderComponent {
  /**
   * Each call returns a new, empty builder, so components built from separate builders share no
   * inputs.
   */
  public static CancelOrderBuilder.CancelOrderComponent.Builder builder() {
    return new CancelOrderComponentBuilder();
  }

  public static final class CancelOrderComponentBuilder implements CancelOrderBuilder.CancelOrderComponent.Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() checks all five.
     */
    public CancelOrderView view;

    public CancelOrderBinding bindView;

    public CancelOrderParams params;

    public CancelOrderCallback listener;

    public CancelOrderBuilder.ParentComponent parentComponent;

    @Override
    public CancelOrderComponentBuilder bindView(CancelOrderBinding bindView) {
      // Null is rejected at the setter, so build() can fail only for a setter that was never
      // called. Calling a setter twice keeps the last value.
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public CancelOrderComponentBuilder listener(CancelOrderCallback listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public CancelOrderComponentBuilder params(CancelOrderParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CancelOrderComponentBuilder parentComponent(
        CancelOrderBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CancelOrderComponentBuilder view(CancelOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CancelOrderBuilder.CancelOrderComponent build() {
      // The checks run in this order, so when several inputs are missing the error names params
      // first.
      Preconditions.checkBuilderRequirement(params, CancelOrderParams.class);
      Preconditions.checkBuilderRequirement(listener, CancelOrderCallback.class);
      Preconditions.checkBuilderRequirement(view, CancelOrderView.class);
      Preconditions.checkBuilderRequirement(bindView, CancelOrderBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, CancelOrderBuilder.ParentComponent.class);
      // The constructor's parameter order differs from the check order: parent, params, listener,
      // view, binding.
      return new CancelOrderComponentImpl(parentComponent, params, listener, view, bindView);
    }
  }

  public static final class CancelOrderComponentImpl implements CancelOrderBuilder.CancelOrderComponent {
    /**
     * These raw Factory fields hold InstanceFactory wrappers around the builder's values. Passing
     * them into typed provider parameters is why the constructor suppresses unchecked warnings.
     */
    public final Factory viewInstanceProvider;

    public final Provider<SupportChatEvents> presenterProvider;

    /**
     * Lets the router's module method receive this component.
     */
    public final Factory componentInstanceProvider;

    public final Factory bindViewInstanceProvider;

    public final Factory parentComponentInstanceProvider;

    public final Factory paramsInstanceProvider;

    /**
     * Memoized through DoubleCheck, so every wrapper made by cancelOrderInteractorFactory wraps
     * this one shared interactor.
     */
    public final Provider<CancelOrderInteractor> sharedInteractorProvider;

    /**
     * Not memoized: each get() builds and injects a new wrapper. On the router path, only the
     * router provider's memoization limits this to one wrapper.
     */
    public final CancelOrderInteractorFactory cancelOrderInteractorFactory;

    public final ViewRouterFactory modalElemFactoryProvider;

    public final Provider<BaseViewProvider> viewControllerProvider;

    public final Provider<CancelOrderRouter> cancelOrderRouterProvider;

    @SuppressWarnings("unchecked")
    public CancelOrderComponentImpl(CancelOrderBuilder.ParentComponent parentComponent,
        CancelOrderParams paramsParam, CancelOrderCallback listenerParam,
        CancelOrderView viewParam, CancelOrderBinding bindViewParam) {
      // The assignments run in dependency order. Moving a line above a field it reads would pass
      // null into the factory it creates.
      this.viewInstanceProvider = InstanceFactory.create(viewParam);
      // The view also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider(viewInstanceProvider);
      // Hands out this before the constructor finishes. The reference is read only when the router
      // is first requested, which happens after construction.
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.bindViewInstanceProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentInstanceProvider = InstanceFactory.create(parentComponent);
      this.paramsInstanceProvider = InstanceFactory.create(paramsParam);
      // The callback is wrapped inline because no other field in the graph reads it.
      this.sharedInteractorProvider = DoubleCheck.provider(CancelOrderInteractorProvider.create(parentComponentInstanceProvider, viewInstanceProvider, paramsInstanceProvider, InstanceFactory.create(listenerParam)));
      this.cancelOrderInteractorFactory = CancelOrderInteractorFactory.create(sharedInteractorProvider, presenterProvider);
      // ViewElemFactoryProvider reads viewElemFactory() from the parent on each get(), not at
      // construction.
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewControllerProvider = DoubleCheck.provider(CancelOrderViewProvider.create(viewInstanceProvider, new AnalyticsManagerProvider(parentComponent)));
      // Memoized, so the first cancelOrderRouter() call builds the router and, through it, one
      // wrapper interactor. Later calls reuse both.
      this.cancelOrderRouterProvider = DoubleCheck.provider(CancelOrderRouterProvider.create(componentInstanceProvider, bindViewInstanceProvider, cancelOrderInteractorFactory, modalElemFactoryProvider, viewControllerProvider));
    }

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor interactor) {
      // For a wrapper created outside this component. It receives the same memoized view that the
      // router's wrapper gets.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public CancelOrderRouter cancelOrderRouter() {
      return cancelOrderRouterProvider.get();
    }

    /**
     * Asks the parent for analyticsManager() on each get(). Because viewControllerProvider is
     * wrapped in DoubleCheck, that path asks only once.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CancelOrderBuilder.ParentComponent parentComponent;

      public AnalyticsManagerProvider(CancelOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CancelOrderBuilder.ParentComponent parentComponent;

      public ViewElemFactoryProvider(CancelOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // A null from the parent is rejected here instead of being passed downstream.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
