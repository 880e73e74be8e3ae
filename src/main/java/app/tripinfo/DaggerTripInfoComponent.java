/*
 * Wires the trip-info feature. A builder collects the interactor, view, view binding and parent
 * component, and the component built from them sets up a chain of providers that ends in the
 * TripInfoRouter. The view also serves as the presenter injected into the interactor, while the
 * router's view provider and routing dependency pull the AnalyticsTracker and ProvidedStackFactory
 * from the parent component. Callers use builder(), then all four setters, then build(); after
 * that, tripInfoRouter() and inject() read from the providers set up in the constructor.
 */
package app.tripinfo;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripInfoBinding;

import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoView;

import tripinfo2.TripInfoView2;

public final class DaggerTripInfoComponent {
  /**
   * Each call starts a fresh builder, so separately built trip-info components never share bound
   * instances.
   */
  public static TripInfoBuilder.TripInfoComponent.Builder builder() {
    return new TripInfoComponentBuilder();
  }

  public static final class TripInfoComponentBuilder implements TripInfoBuilder.TripInfoComponent.Builder {
    public TripInfoInteractor interactor;

    public TripInfoView view;

    public TripInfoBinding bindView;

    public TripInfoBuilder.TripInfoParentComponent parentComponent;

    @Override
    public TripInfoComponentBuilder bindView(TripInfoBinding bindView) {
      // Each setter rejects null at once, so a bad argument fails here rather than later in
      // build() or inside a provider. Calling a setter twice simply replaces the earlier value.
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public TripInfoComponentBuilder interactor(TripInfoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TripInfoComponentBuilder parentComponent(TripInfoBuilder.TripInfoParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TripInfoComponentBuilder view(TripInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TripInfoBuilder.TripInfoComponent build() {
      // All four inputs must have been set. The checks run in this order, so if several are
      // missing, the interactor is reported first.
      Preconditions.checkBuilderRequirement(interactor, TripInfoInteractor.class);
      Preconditions.checkBuilderRequirement(view, TripInfoView.class);
      Preconditions.checkBuilderRequirement(bindView, TripInfoBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripInfoBuilder.TripInfoParentComponent.class);
      return new TripInfoComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class TripInfoComponentImpl implements TripInfoBuilder.TripInfoComponent {
    public final Factory viewFactory;

    public final Provider<TripInfoView2> presenterProvider;

    public final Factory componentFactory;

    public final Factory bindViewFactory;

    public final Factory interactorFactory;

    public final ViewRouterFactory viewRouterFactory;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<TripInfoRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public TripInfoComponentImpl(TripInfoBuilder.TripInfoParentComponent parentComponent,
        TripInfoInteractor interactor, TripInfoView view, TripInfoBinding bindView) {
      // The order matters: viewFactory must exist before presenterProvider and viewProvider wrap
      // it, and routerProvider comes last because it takes every other factory as input.
      this.viewFactory = InstanceFactory.create(view);
      // The presenter resolves to the same view instance that was bound in the builder, so
      // inject() gives the interactor that view as its presenter.
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // The component passes itself to the router through an instance factory, which is why
      // RouterFactory takes a Provider of TripInfoComponent.
      this.componentFactory = InstanceFactory.create(this);
      this.bindViewFactory = InstanceFactory.create(bindView);
      this.interactorFactory = InstanceFactory.create(interactor);
      // The provider classes below call the parent component only inside their get(), not while
      // this constructor runs.
      this.viewRouterFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentFactory, bindViewFactory, interactorFactory, viewRouterFactory, viewProvider));
    }

    @Override
    public TripInfoRouter tripInfoRouter() {
      // Each call goes through routerProvider. That leads to RouterFactory.get(), which resolves
      // the component, binding, interactor, routing dependency and view provider before asking
      // TripInfoBuilder.TripInfoModule for the router.
      return routerProvider.get();
    }

    @Override
    public void inject(TripInfoInteractor tripInfoInteractor) {
      // This works on whatever interactor is passed in, not only the one bound in the builder.
      PresenterInjector.injectPresenter(tripInfoInteractor, presenterProvider.get());
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TripInfoBuilder.TripInfoParentComponent parentComponent;

      public AnalyticsManagerProvider(TripInfoBuilder.TripInfoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // The parent is asked on every get(). A null from analyticsManager() is stopped by
        // checkNotNullFromComponent instead of reaching ViewProviderFactory.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TripInfoBuilder.TripInfoParentComponent parentComponent;

      public ViewElemFactoryProvider(TripInfoBuilder.TripInfoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // The same lazy, null-checked read applies here, this time for the ProvidedStackFactory
        // that ViewRouterFactory is built over.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
