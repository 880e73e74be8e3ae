/*
 * Wires the dependency graph for one screen. A builder collects the interactor, the view and the
 * parent dependency, and refuses to build until all three are set. The component's constructor
 * then chains providers so that the router factory receives the component itself, the view, the
 * interactor, a factory backed by the parent, and a view provider that pairs the view with the
 * parent's analytics tracker. Callers get the router through router() and call inject() so that
 * the interactor receives the view as its presenter. The router and the view provider are wrapped
 * in DoubleCheck, so repeated calls reuse one instance for each component.
 */
package app.dratatro;

import analytics2.AnalyticsTracker;
import app.dratatro.PelnoRiaBuilder.PelnoRiaComponent;
import app.dratatro.PelnoRiaBuilder.PelnoRiaDependency;
import app.dialog4.AddCancelContract;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaInteractor;
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro.PelnoRiaView;

public final class DaggerPelnoRiaComponent {
  /**
   * Each call returns a new builder, so separate builds share no state.
   */
  public static PelnoRiaComponent.PelnoRiaComponentMarker builder() {
    return new PelnoRiaBuilder();
  }

  public static final class PelnoRiaComponentImpl implements PelnoRiaComponent {
    /**
     * The view, router and view provider all read this single wrapped view instance.
     */
    public final Factory viewFactory;

    // The view instance also serves as the presenter.
    public final Provider<AddCancelContract> presenterProvider;

    public final Factory componentFactory;

    public final Factory interactorFactory;

    public final ViewRouterFactory listenerFactory;

    public final Provider<BaseViewProvider> pageViewProvider;

    public final Provider<PelnoRiaRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public PelnoRiaComponentImpl(PelnoRiaDependency parentComponent,
        PelnoRiaInteractor interactorParam, PelnoRiaView viewParam) {
      // Fields are assigned in dependency order: each provider must exist before it is passed to
      // the next, so routerProvider has to be built last.
      this.viewFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // This wraps the component while its constructor is still running; routerProvider only calls
      // get on it when router() is first called, after construction has finished.
      this.componentFactory = InstanceFactory.create(this);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      // ViewElemFactoryProvider reads the parent only when its get is called; it does not read it
      // at construction.
      this.listenerFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // The analytics tracker comes from the parent through a provider rather than as a value, so
      // it is only fetched when the view provider is first resolved.
      this.pageViewProvider = DoubleCheck.provider(PelnoRiaViewProvider.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(PelnoRiaRouterFactory.create(componentFactory, viewFactory, interactorFactory, listenerFactory, pageViewProvider));
    }

    @Override
    public PelnoRiaRouter router() {
      // The first call runs PelnoRiaRouterFactory.get and caches the result; later calls return
      // the same router.
      return routerProvider.get();
    }

    @Override
    public void inject(PelnoRiaInteractor interactor) {
      // The presenter handed to the interactor is the same memoized view instance that the router
      // receives.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Calls the parent on every get with no caching of its own; a null tracker from the parent is
     * rejected by checkNotNullFromComponent instead of being passed on.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PelnoRiaDependency parentComponent;

      public AnalyticsManagerProvider(PelnoRiaDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Works like AnalyticsManagerProvider but fetches the parent's view element factory, again on
     * every get.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PelnoRiaDependency parentComponent;

      public ViewElemFactoryProvider(PelnoRiaDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }

  public static final class PelnoRiaBuilder implements PelnoRiaComponent.PelnoRiaComponentMarker {
    public PelnoRiaInteractor interactor;

    public PelnoRiaDependency parentComponent;

    public PelnoRiaView view;

    @Override
    public PelnoRiaBuilder interactor(PelnoRiaInteractor interactor) {
      // Null is rejected at the moment it is set, and a later call replaces an earlier value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public PelnoRiaBuilder parentComponent(
        PelnoRiaDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PelnoRiaBuilder view(PelnoRiaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PelnoRiaComponent build() {
      // Checks run in the order interactor, view, parent, so the first one missing is the one
      // reported; each successful build creates a new component from the same stored inputs.
      Preconditions.checkBuilderRequirement(interactor, PelnoRiaInteractor.class);
      Preconditions.checkBuilderRequirement(view, PelnoRiaView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PelnoRiaDependency.class);
      return new PelnoRiaComponentImpl(parentComponent, interactor, view);
    }
  }
}
