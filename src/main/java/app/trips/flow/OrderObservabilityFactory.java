/*
 * Injection factory for the orders status mismatch tracker: it keeps three providers and, on
 * get(), draws one value from each and hands them to the trips module's provider method. It builds
 * a fresh tracker on every call; caching comes from the caller wrapping it, as the trips component
 * does with DoubleCheck.
 */
package app.trips.flow;

import app.orders.observability.OrderObservabilityAnalytics;
import app.orders.observability.OrdersStatusMismatchTracker;
import torvedor.TorveDorService;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2.TripsInteractorV2;

public final class OrderObservabilityFactory implements Factory<OrdersStatusMismatchTracker> {
  public final Provider<TorveDorService> torveDorServiceProvider;

  public final Provider<OrderObservabilityAnalytics> orderDependenciesProvider;

  public final Provider<TripsInteractorV2> interactorProvider;

  public OrderObservabilityFactory(Provider<TorveDorService> torveDorServiceProvider,
      Provider<OrderObservabilityAnalytics> orderDependenciesProvider,
      Provider<TripsInteractorV2> interactorProvider) {
    this.torveDorServiceProvider = torveDorServiceProvider;
    this.orderDependenciesProvider = orderDependenciesProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrdersStatusMismatchTracker get() {
    // Arguments go in the order getOrderObservability expects (service, analytics, interactor),
    // and each provider is asked once per call.
    return getOrderObservability(torveDorServiceProvider.get(), orderDependenciesProvider.get(), interactorProvider.get());
  }

  public static OrderObservabilityFactory create(
      Provider<TorveDorService> torveDorServiceProvider,
      Provider<OrderObservabilityAnalytics> orderDependenciesProvider,
      Provider<TripsInteractorV2> interactorProvider) {
    return new OrderObservabilityFactory(torveDorServiceProvider, orderDependenciesProvider, interactorProvider);
  }

  public static OrdersStatusMismatchTracker getOrderObservability(
      TorveDorService torveDorService, OrderObservabilityAnalytics orderDependencies,
      TripsInteractorV2 interactor) {
    // A null from the module method raises an error here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.getOrderObservability(torveDorService, orderDependencies, interactor));
  }
}
