/*
 * Assembles the objects for the trips screen. builder() returns a Builder that takes the view, the
 * interactor, a TripsBinding and the parent dependency, and build() creates a TripsComponentImpl
 * from all four. The impl wires its providers once, in initialize(). The presenter comes from the
 * shared PresenterFactory. The BaseViewProvider is built from the view and the parent's analytics
 * manager. The router uses the component, the binding, the interactor, the parent's view element
 * factory and that BaseViewProvider. The order status tracker uses the parent's TorveDorService
 * and event recorder plus the interactor.
 */
package app.trips3;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripsBinding;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.orders.observability.OrderObservabilityAnalyticsFactory;
import app.orders.observability.OrdersStatusMismatchTracker;
import torvedor.TorveDorService;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView;

public final class TripsComponent {
  public static TripsBuilder.TripsComponent.TripsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter passes its argument through Preconditions.checkNotNull, stores it and returns this
   * for chaining. build() runs checkBuilderRequirement on all four fields before constructing the
   * impl.
   */
  public static final class Builder implements TripsBuilder.TripsComponent.TripsComponentBuilder {
    public TripsView view;

    public TripsInteractor interactor;

    public TripsBinding bindView;

    public TripsBuilder.TripsDependency parentComponent;

    @Override
    public Builder view(TripsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder interactor(TripsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder bindView(TripsBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder parentComponent(TripsBuilder.TripsDependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TripsBuilder.TripsComponent build() {
      Preconditions.checkBuilderRequirement(interactor, TripsInteractor.class);
      Preconditions.checkBuilderRequirement(view, TripsView.class);
      Preconditions.checkBuilderRequirement(bindView, TripsBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripsBuilder.TripsDependency.class);
      return new TripsComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class TripsComponentImpl implements TripsBuilder.TripsComponent {
    public Provider<rib.Presenter> presenterProvider;

    public Provider<BaseViewProvider> getViewProvider;

    public Provider<TripsRouter> routerProvider;

    public Provider<OrdersStatusMismatchTracker> getOrderObservabilityProvider;

    public TripsComponentImpl(TripsBuilder.TripsDependency tripsDependencyParam,
        TripsInteractor interactorParam, TripsView viewParam, TripsBinding bindViewParam) {
      initialize(tripsDependencyParam, interactorParam, viewParam, bindViewParam);
    }

    private void initialize(final TripsBuilder.TripsDependency tripsDependencyParam,
        final TripsInteractor interactorParam, final TripsView viewParam,
        final TripsBinding bindViewParam) {
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // One interactor provider is shared by the router and the order observability tracker, so
      // both receive the interactor passed to the builder.
      Provider<TripsInteractor> interactorProvider = InstanceFactory.create(interactorParam);
      // Must be assigned before the router line below, which passes this field to RouterFactory.
      this.getViewProvider = DoubleCheck.provider(ViewProviderFactory.create(InstanceFactory.create(viewParam), new AnalyticsManagerProvider(tripsDependencyParam)));
      // InstanceFactory over this hands the router the component that owns it. ScreenFactory wraps
      // ViewElemProvider, so the parent's viewElemFactory() is read through it.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(InstanceFactory.<TripsBuilder.TripsComponent>create(this), InstanceFactory.create(bindViewParam), interactorProvider, ScreenFactory.create(new ViewElemProvider(tripsDependencyParam)), getViewProvider));
      // OrderObservabilityAnalyticsFactory builds the tracker's analytics from the parent's event
      // recorder, not from the analytics manager used by the view provider.
      this.getOrderObservabilityProvider = DoubleCheck.provider(OrderObservabilityFactory.create(new TorveDorServiceProvider(tripsDependencyParam), OrderObservabilityAnalyticsFactory.create(new EventRecorderProvider(tripsDependencyParam)), interactorProvider));
    }

    /**
     * Injects the presenter from the PresenterFactory-backed provider into the given interactor
     * through rib.PresenterInjector.
     */
    @Override
    public void inject(TripsInteractor interactor) {
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public OrdersStatusMismatchTracker orderObservability() {
      return getOrderObservabilityProvider.get();
    }

    @Override
    public TripsRouter tripsRouter() {
      return routerProvider.get();
    }

    /**
     * Adapts TripsDependency.analyticsManager() to a Provider. Like the three classes below, it
     * keeps no value of its own: it calls the parent on each get() and passes the result through
     * checkNotNullFromComponent.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TripsBuilder.TripsDependency tripsDependency;

      public AnalyticsManagerProvider(TripsBuilder.TripsDependency tripsDependency) {
        this.tripsDependency = tripsDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(tripsDependency.analyticsManager());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final TripsBuilder.TripsDependency tripsDependency;

      public EventRecorderProvider(TripsBuilder.TripsDependency tripsDependency) {
        this.tripsDependency = tripsDependency;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(tripsDependency.eventRecorder());
      }
    }

    public static final class TorveDorServiceProvider implements Provider<TorveDorService> {
      public final TripsBuilder.TripsDependency tripsDependency;

      public TorveDorServiceProvider(TripsBuilder.TripsDependency tripsDependency) {
        this.tripsDependency = tripsDependency;
      }

      @Override
      public TorveDorService get() {
        return Preconditions.checkNotNullFromComponent(tripsDependency.torveDorService());
      }
    }

    public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
      public final TripsBuilder.TripsDependency tripsDependency;

      public ViewElemProvider(TripsBuilder.TripsDependency tripsDependency) {
        this.tripsDependency = tripsDependency;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(tripsDependency.viewElemFactory());
      }
    }
  }
}
