/*
 * Builds the dependency graph for the TellaRen screen. TellaRenBuilderImpl collects the view,
 * binding, interactor and parent dependency. build() checks all four and hands them to the
 * TellaRenComponentImpl constructor, which wires every provider into final fields in one pass.
 * tellaRenRouter() reaches the router through the view provider, the parent's view element factory
 * and analytics tracker, and the component itself. inject() gives the interactor its presenter,
 * drawn from the same instance provider as the view.
 */
package app.tellaren;

import app.goods.alert.QuantityPromptView;
import analytics2.AnalyticsTracker;
import app.ui.binding2.TellaRenBinding;
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenInteractor;
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;

public final class TellaRenComponentFactory {
  public static TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder builder() {
    return new TellaRenBuilderImpl();
  }

  public static final class TellaRenComponentImpl implements TellaRenBuilder.TellaRenComponent {
    public final Factory viewProvider;

    /**
     * Typed QuantityPromptView, yet filled from the TellaRenView instance provider below.
     */
    public final Provider<QuantityPromptView> presenterProvider;

    public final Factory selfProvider;

    public final Factory viewHostProvider;

    public final Factory interactorProvider;

    public final ViewRouterFactory viewElemFactory;

    public final Provider<BaseViewProvider> viewProviderProvider;

    public final Provider<TellaRenRouter> routerProvider;

    /**
     * Field order matters, because each provider is built only from ones assigned above it.
     * Wrapping `this` before the constructor ends works because routerProvider is lazy and first
     * reads it on the first tellaRenRouter() call.
     */
    public TellaRenComponentImpl(TellaRenBuilder.TellaRenDependency parentComponent, TellaRenInteractor interactorArg, TellaRenView viewArg, TellaRenBinding viewHostArg) {

      this.viewProvider = InstanceFactory.create(viewArg);
      // The presenter is the view given to the builder, reached through the same instance
      // provider.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      this.selfProvider = InstanceFactory.create( this);
      this.viewHostProvider = InstanceFactory.create(viewHostArg);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      // This parent lookup is not kept in a field; it exists only inside viewElemFactory.
      this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // The analytics tracker is not fetched here; it is first fetched when viewProviderProvider
      // is resolved while the router is built.
      this.viewProviderProvider = DoubleCheck.provider(TellaRenViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // DoubleCheck builds the router once per component, and later tellaRenRouter() calls
      // return that instance. Argument order must match TellaRenRouterFactory.create.
      this.routerProvider = DoubleCheck.provider(TellaRenRouterFactory.create(selfProvider, viewHostProvider, interactorProvider, viewElemFactory, viewProviderProvider));
    }

    @Override
    public TellaRenRouter tellaRenRouter() {
      // The first call sets off the whole chain: view provider, parent lookups and
      // TellaRenRouterFactory.get().
      return routerProvider.get();
    }

    @Override
    public void inject(TellaRenInteractor interactor) {
      // Fetches the presenter on each call; through DoubleCheck it is the same view every time.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TellaRenBuilder.TellaRenDependency parentComponent;

      public ViewElemFactoryProvider(TellaRenBuilder.TellaRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Calls the parent on each get(); a null from viewElemFactory() fails here instead of
        // reaching the router.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TellaRenBuilder.TellaRenDependency parentComponent;

      public AnalyticsManagerProvider(TellaRenBuilder.TellaRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Same null check, applied to the parent's analytics tracker.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  public static final class TellaRenBuilderImpl implements TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder {
    public TellaRenView view;

    public TellaRenBinding viewHost;

    public TellaRenInteractor interactor;

    public TellaRenBuilder.TellaRenDependency parentComponent;

    @Override
    public TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder view(TellaRenView view) {
      // Setters reject null at once, so build() only reports setters that were never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder bindView(TellaRenBinding viewHost) {
      this.viewHost = Preconditions.checkNotNull(viewHost);
      return this;
    }

    @Override
    public TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder interactor(TellaRenInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TellaRenBuilder.TellaRenComponent.TellaRenComponentBuilder parentComponent(TellaRenBuilder.TellaRenDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TellaRenBuilder.TellaRenComponent build() {
      // All four checks run before the constructor, so a missing value never yields a half-wired
      // component.
      Preconditions.checkBuilderRequirement(interactor, TellaRenInteractor.class);
      Preconditions.checkBuilderRequirement(view, TellaRenView.class);
      Preconditions.checkBuilderRequirement(viewHost, TellaRenBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TellaRenBuilder.TellaRenDependency.class);
      // The constructor takes parent, interactor, view and then binding, which differs from the
      // setter order; this call must follow the constructor's signature.
      return new TellaRenComponentImpl(parentComponent, interactor, view, viewHost);
    }
  }
}
