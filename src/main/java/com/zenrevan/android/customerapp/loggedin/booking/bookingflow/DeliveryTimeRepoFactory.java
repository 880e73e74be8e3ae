/*
 * Builds a DeliveryTimeRepo from the booking flow interactor, an HTTP client provider and a tax
 * document refresher. A caller either holds an instance made by create() and calls get(), or skips
 * the providers and calls provideDeliveryTimeRepo with ready values. Both paths end in
 * BookingFlowModule.provideDeliveryTimeRepo plus a not-null check on its result.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.customerprofile.TaxDocumentRefresher;
import app.deliverytime2.DeliveryTimeRepo;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeliveryTimeRepoFactory implements Factory<DeliveryTimeRepo> {
  public final Provider<BookingFlowInteractor> interactorProvider;

  public final Provider<HttpClientProvider> dependencyProvider;

  public final Provider<TaxDocumentRefresher> configProvider;

  public DeliveryTimeRepoFactory(Provider<BookingFlowInteractor> interactorProvider,
      Provider<HttpClientProvider> dependencyProvider,
      Provider<TaxDocumentRefresher> configProvider) {
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DeliveryTimeRepo get() {
    // Each get() pulls fresh values from all three providers in argument order and adds no
    // caching. Whether the same repo is reused depends on the providers passed to the constructor.
    return provideDeliveryTimeRepo(interactorProvider.get(), dependencyProvider.get(), configProvider.get());
  }

  public static DeliveryTimeRepoFactory create(Provider<BookingFlowInteractor> interactorProvider,
      Provider<HttpClientProvider> dependencyProvider,
      Provider<TaxDocumentRefresher> configProvider) {
    return new DeliveryTimeRepoFactory(interactorProvider, dependencyProvider, configProvider);
  }

  public static DeliveryTimeRepo provideDeliveryTimeRepo(BookingFlowInteractor interactor,
      HttpClientProvider dependency, TaxDocumentRefresher config) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideDeliveryTimeRepo(interactor, dependency, config));
  }
}
