/*
 * Supplies the OrdersStatusMismatchTracker for the trips screen. The factory keeps providers for
 * the TorveDorService, the OrderObservabilityAnalytics and the TripsInteractor. get() resolves
 * them in that order and calls the static getOrderObservability(). That method builds the tracker
 * through TripsBuilder.TripsModule.getOrderObservability and checks the result with
 * Preconditions.checkNotNullFromProvides. In TripsComponent the interactor provider is the same
 * one given to the router factory, so both receive the interactor passed to the builder.
 */
package app.trips3;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.orders.observability.OrderObservabilityAnalytics;
import app.orders.observability.OrdersStatusMismatchTracker;
import torvedor.TorveDorService;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsInteractor;

public final class OrderObservabilityFactory implements Factory<OrdersStatusMismatchTracker> {
  public final Provider<TorveDorService> torveDorServiceProvider;

  public final Provider<OrderObservabilityAnalytics> observabilityProvider;

  public final Provider<TripsInteractor> interactorProvider;

  public OrderObservabilityFactory(Provider<TorveDorService> torveDorServiceProvider,
      Provider<OrderObservabilityAnalytics> observabilityProvider,
      Provider<TripsInteractor> interactorProvider) {
    this.torveDorServiceProvider = torveDorServiceProvider;
    this.observabilityProvider = observabilityProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrdersStatusMismatchTracker get() {
    return getOrderObservability(torveDorServiceProvider.get(), observabilityProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers. Each get() call resolves them again and asks the module for a
   * tracker.
   */
  public static OrderObservabilityFactory create(
      Provider<TorveDorService> torveDorServiceProvider,
      Provider<OrderObservabilityAnalytics> observabilityProvider,
      Provider<TripsInteractor> interactorProvider) {
    return new OrderObservabilityFactory(torveDorServiceProvider, observabilityProvider, interactorProvider);
  }

  public static OrdersStatusMismatchTracker getOrderObservability(
      TorveDorService torveDorService, OrderObservabilityAnalytics observability,
      TripsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.getOrderObservability(torveDorService, observability, interactor));
  }
}
