/*
 * Wires the trips feature's dependencies by hand: a builder collects the interactor, view and
 * parent dependency, then build() creates an implementation that links factories into a provider
 * graph. The router, presenter, base view provider and order observability tracker are cached with
 * DoubleCheck, so each is created once per component, while the parent-backed providers ask the
 * parent dependency again on every get(). inject() and the two accessor methods are where outside
 * code pulls values from that graph.
 */
package app.trips.flow;

import app.orders.observability.OrderObservabilityAnalyticsFactory;
import app.orders.observability.OrdersStatusMismatchTracker;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import torvedor.TorveDorService;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import rib.Presenter;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2.TripsInteractorV2;

public final class TripsComponent {
  /**
   * Each call returns a new, empty builder.
   */
  public static TripsBuilder.TripsComponent.TripsComponentBuilder builder() {
    return new TripsComponentBuilder();
  }

  /**
   * Setters reject null immediately, and build() then checks that all three were supplied, so a
   * missing value fails at build time instead of later inside a provider.
   */
  public static final class TripsComponentBuilder implements TripsBuilder.TripsComponent.TripsComponentBuilder {
    public TripsInteractorV2 tripsInteractor;

    public TripsBuilder.TripsDependency parentComponent;

    public TripsViewV2 view;

    @Override
    public TripsComponentBuilder interactor(TripsInteractorV2 interactor) {
      this.tripsInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TripsComponentBuilder parentComponent(TripsBuilder.TripsDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TripsComponentBuilder view(TripsViewV2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TripsBuilder.TripsComponent build() {
      Preconditions.checkBuilderRequirement(tripsInteractor, TripsInteractorV2.class);
      Preconditions.checkBuilderRequirement(view, TripsViewV2.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripsBuilder.TripsDependency.class);
      // The constructor takes the parent dependency first, then the interactor and view, which
      // differs from the setter order.
      return new TripsComponentImpl(parentComponent, tripsInteractor, view);
    }
  }

  public static final class TripsComponentImpl implements TripsBuilder.TripsComponent {
    public final Provider<OrdersStatusMismatchTracker> orderObservabilityProvider;

    public final Provider<TripsRouter> routerProvider;

    public final Provider<Presenter> presenterProvider;

    @SuppressWarnings("unchecked")
    public TripsComponentImpl(TripsBuilder.TripsDependency parentComponent,
        TripsInteractorV2 interactorParam, TripsViewV2 viewParam) {
      // The presenter factory needs nothing, so it can be set first; DoubleCheck makes inject()
      // hand the same presenter to every interactor it is called with.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // The component wraps itself as a provider so the router can receive it; the reference
      // escapes before construction ends, but the router provider only reads it when asked for a
      // router.
      this.selfProvider = InstanceFactory.create(this);
      this.viewInstanceProvider = InstanceFactory.create(viewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewElementProvider = ScreenFactory.create(new ParentComponentElementProvider(parentComponent));
      // The view and the parent's analytics tracker combine into a cached base view provider,
      // which the router later receives as its bindings argument.
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewInstanceProvider, new AnalyticsManagerProvider(parentComponent)));
      // Every provider passed here is assigned above; Java rejects reading a blank final field
      // before its assignment, which fixes the order of these lines.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewInstanceProvider, interactorProvider, viewElementProvider, viewProvider));
      this.torveDorServiceProvider = new TorveDorServiceProvider(parentComponent);
      // The parent's event recorder feeds the analytics factory, which the tracker factory draws
      // from each time it builds; DoubleCheck limits that to one build per component.
      this.orderObservabilityProvider = DoubleCheck.provider(OrderObservabilityFactory.create(torveDorServiceProvider, OrderObservabilityAnalyticsFactory.create(new EventRecorderProvider(parentComponent)), interactorProvider));
    }

    @Override
    public void inject(TripsInteractorV2 tripsInteractorV2) {
      // Repeated calls inject the same presenter instance, because presenterProvider caches its
      // first result.
      PresenterInjector.injectPresenter(tripsInteractorV2, presenterProvider.get());
    }

    @Override
    public OrdersStatusMismatchTracker orderObservability() {
      return orderObservabilityProvider.get();
    }

    @Override
    public TripsRouter tripsRouter() {
      return routerProvider.get();
    }

    public final Factory selfProvider;

    public final Factory viewInstanceProvider;

    public final Factory interactorProvider;

    public final ScreenFactory viewElementProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final TorveDorServiceProvider torveDorServiceProvider;

    /**
     * Each nested provider forwards to one parent dependency method and throws if that method
     * returns null; none caches, so each get() reaches the parent again.
     */
    public static final class ParentComponentElementProvider implements Provider<ProvidedStackFactory> {
      public final TripsBuilder.TripsDependency parentComponent;

      public ParentComponentElementProvider(TripsBuilder.TripsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TripsBuilder.TripsDependency parentComponent;

      public AnalyticsManagerProvider(TripsBuilder.TripsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class TorveDorServiceProvider implements Provider<TorveDorService> {
      public final TripsBuilder.TripsDependency parentComponent;

      public TorveDorServiceProvider(TripsBuilder.TripsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TorveDorService get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.torveDorService());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final TripsBuilder.TripsDependency parentComponent;

      public EventRecorderProvider(TripsBuilder.TripsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }
  }
}
