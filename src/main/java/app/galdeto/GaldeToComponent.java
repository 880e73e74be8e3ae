/*
 * Wires the object graph for the GaldeTo screen. Builder collects the interactor, view and parent
 * dependency, and build() passes them to GaldeToComponentImpl. initialize() turns each input into
 * a Provider and chains them, so the router provider draws on the component, the view, the
 * interactor, a view-element factory taken from the parent and a cached BaseViewProvider.
 * Afterwards inject() gives an interactor its presenter and galdeToRouter() returns the shared
 * router, and both only read providers set up in initialize().
 */
package app.galdeto;

import app.provider.ViewRouterFactory;
import analytics2.AnalyticsTracker;
import app.loader.vas.LoaderVasContract;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class GaldeToComponent {
  public static GaldeToBuilder.ParentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its argument after a checkNotNull pass and returns this for chaining; all
   * three setters must run before build(), in any order.
   */
  public static final class Builder implements GaldeToBuilder.ParentComponent.Builder {
    public GaldeToInteractor interactor;

    public GaldeToView view;

    public GaldeToBuilder.Dependency parentComponent;

    @Override
    public Builder interactor(GaldeToInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(GaldeToBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(GaldeToView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaldeToBuilder.ParentComponent build() {
      // Each required field goes through checkBuilderRequirement before GaldeToComponentImpl is
      // constructed, which covers callers that skipped a setter.
      Preconditions.checkBuilderRequirement(interactor, GaldeToInteractor.class);
      Preconditions.checkBuilderRequirement(view, GaldeToView.class);
      Preconditions.checkBuilderRequirement(parentComponent, GaldeToBuilder.Dependency.class);

      return new GaldeToComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class GaldeToComponentImpl implements GaldeToBuilder.ParentComponent {
    public Provider<GaldeToView> viewProvider;

    public Provider<LoaderVasContract> presenterProvider;

    public Provider<GaldeToBuilder.ParentComponent> componentProvider;

    public Provider<GaldeToInteractor> interactorProvider;

    public ViewRouterFactory modalElemFactoryProvider;

    public Provider<BaseViewProvider> viewProviderProvider;

    public Provider<GaldeToRouter> galdeToRouterProvider;

    public GaldeToComponentImpl(
        GaldeToBuilder.Dependency parentComponent, GaldeToInteractor interactor,
        GaldeToView view) {
      initialize(parentComponent, interactor, view);
    }

    private void initialize(final GaldeToBuilder.Dependency parentComponent,
        final GaldeToInteractor interactor, final GaldeToView viewParam) {
      // The view must be wrapped first, because presenterProvider, viewProviderProvider and the
      // router factory all read viewProvider; moved further down, this line would leave them
      // holding a null field.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component supplies itself to the router factory, so the router receives this same
      // GaldeToComponentImpl instance.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactor);
      this.modalElemFactoryProvider = ViewRouterFactory.create(new GetProvidedStackFactoryProvider(parentComponent));
      // BaseViewProvider is built from the view and the parent's analytics tracker, and
      // DoubleCheck keeps a single result, so this path asks the parent for the tracker at most
      // once.
      this.viewProviderProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new GetAnalyticsTrackerProvider(parentComponent)));
      // DoubleCheck makes every galdeToRouter call share one router instead of building a
      // new one per get.
      this.galdeToRouterProvider = DoubleCheck.provider(GaldeToRouterFactory.create(componentProvider, viewProvider, interactorProvider, modalElemFactoryProvider, viewProviderProvider));
    }

    @Override
    public void inject(GaldeToInteractor galdeToInteractor) {
      injectInteractor(galdeToInteractor);
    }

    private GaldeToInteractor injectInteractor(GaldeToInteractor instance) {
      // inject() only fetches the presenter and sets it on the given instance; the router is not
      // created here, so inject() and galdeToRouter() can be called in either order.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public GaldeToRouter galdeToRouter() {
      return galdeToRouterProvider.get();
    }

    /**
     * Adapts the parent dependency into a Provider that calls viewElemFactory() afresh on each
     * get() and passes the result through checkNotNullFromComponent; GetAnalyticsTrackerProvider
     * below does the same for analyticsManager().
     */
    public static final class GetProvidedStackFactoryProvider implements Provider<ProvidedStackFactory> {
      public final GaldeToBuilder.Dependency parentComponent;

      public GetProvidedStackFactoryProvider(GaldeToBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class GetAnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      public final GaldeToBuilder.Dependency parentComponent;

      public GetAnalyticsTrackerProvider(GaldeToBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
