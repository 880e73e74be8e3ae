/*
 * Builds the dependency graph for the modify-order screen. The Builder collects five required
 * inputs, and build() checks them before the implementation wires its providers in its
 * constructor. The view is also the presenter. A scoped shared interactor comes from the module
 * using the parent component, view, params and listener, and a platform interactor wraps it and
 * receives the presenter. The scoped router is built from the component itself, the binding, that
 * interactor, an element factory and a base view provider, and the parent supplies the element
 * factory and analytics tracker only when they are first needed.
 */
package app.modifyorder;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import app.modifyorder.ModifyOrderBuilder.ModifyOrderComponent;
import app.modifyorder.ModifyOrderBuilder.ModifyOrderParentComponent;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import app.ui.binding2.ModifyOrderBinding;
import app.ui.refresh.ModifyOrderParams;
import app.ui.refresh.RefreshListener;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor;

import rib.PresenterInjector;

import modifyorder.ModifyOrderPresenter;

public final class DaggerModifyOrderComponent {
  /**
   * Returns a new Builder on each call, so separate builders share no state.
   */
  public static ModifyOrderComponent.ModifyOrderComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements ModifyOrderComponent.ModifyOrderComponentBuilder {
    public ModifyOrderParams params;

    public RefreshListener listener;

    public ModifyOrderView view;

    public ModifyOrderBinding bindView;

    public ModifyOrderParentComponent parentComponent;

    @Override
    public Builder bindView(ModifyOrderBinding bindView) {
      // Each setter rejects null at once, so a null argument fails here rather than in build().
      // Calling a setter twice keeps the last value.
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder listener(RefreshListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(ModifyOrderParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(ModifyOrderParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ModifyOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ModifyOrderComponent build() {
      // All five setters are required. Any input left unset makes build() throw before a provider
      // is created.
      Preconditions.checkBuilderRequirement(params, ModifyOrderParams.class);
      Preconditions.checkBuilderRequirement(listener, RefreshListener.class);
      Preconditions.checkBuilderRequirement(view, ModifyOrderView.class);
      Preconditions.checkBuilderRequirement(bindView, ModifyOrderBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ModifyOrderParentComponent.class);
      // The constructor takes parentComponent first, which differs from the order of the setters.
      return new ModifyOrderComponentImpl(parentComponent, params, listener, view, bindView);
    }
  }

  public static final class ModifyOrderComponentImpl implements ModifyOrderComponent {
    public final Factory viewInstanceProvider;

    public final Provider<ModifyOrderPresenter> presenterProvider;

    public final Factory componentProvider;

    public final Factory bindViewProvider;

    public final Factory parentComponentProvider;

    public final Factory paramsProvider;

    public final Provider<ModifyOrderInteractor> sharedInteractorProvider;

    /**
     * Not scoped, so each get() creates a new wrapper with the presenter injected. The router is
     * scoped and asks for it once.
     */
    public final InteractorInjectFactory interactorProvider;

    public final ViewRouterFactory modalElemFactoryProvider;

    public final Provider<BaseViewProvider> baseViewProviderProvider;

    public final Provider<ModifyOrderRouter> routerProvider;

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public ModifyOrderComponentImpl(ModifyOrderParentComponent parentComponent,
        ModifyOrderParams params, RefreshListener listener, ModifyOrderView view,
        ModifyOrderBinding bindView) {
      // Providers are assigned in dependency order, because each later provider takes earlier
      // fields as arguments. For example, routerProvider needs componentProvider,
      // interactorProvider and baseViewProviderProvider, so moving it up would pass null into
      // RouterFactory.
      viewInstanceProvider = InstanceFactory.create(view);
      // the view itself serves as the presenter
      presenterProvider = DoubleCheck.provider(viewInstanceProvider);
      // Hands out this component instance, so the router receives the component it belongs to.
      componentProvider = InstanceFactory.create(this);
      bindViewProvider = InstanceFactory.create(bindView);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      paramsProvider = InstanceFactory.create(params);
      // Scoping means the module method runs at most once per component, so every wrapper shares
      // one shared interactor. The listener is wrapped inline and is not kept as a field.
      sharedInteractorProvider = DoubleCheck.provider(InteractorProvidesFactory.create(
          parentComponentProvider, viewInstanceProvider, paramsProvider,
          InstanceFactory.create(listener)));
      interactorProvider = InteractorInjectFactory.create(sharedInteractorProvider, presenterProvider);
      modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Scoped. The analytics tracker is fetched from the parent only when this first resolves.
      baseViewProviderProvider = DoubleCheck.provider(ViewProviderFactory.create(
          viewInstanceProvider, new AnalyticsManagerProvider(parentComponent)));
      routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider,
          bindViewProvider, interactorProvider, modalElemFactoryProvider, baseViewProviderProvider));
    }

    @Override
    public ModifyOrderRouter modifyOrderRouter() {
      // The first call builds the whole chain lazily: the router, the interactor wrapper, the
      // shared interactor and the base view provider. Later calls return the same router.
      return routerProvider.get();
    }

    /**
     * Asks the parent on every get() without caching. A null from the parent throws through
     * checkNotNullFromComponent.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ModifyOrderParentComponent parentComponent;

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }

      public ViewElemFactoryProvider(ModifyOrderParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ModifyOrderParentComponent parentComponent;

      @Override
      public AnalyticsTracker get() {
        // Same pattern as the element factory provider. analyticsManager() is called only when the
        // base view provider first resolves.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }

      public AnalyticsManagerProvider(ModifyOrderParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
