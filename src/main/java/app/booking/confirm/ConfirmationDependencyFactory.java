/*
 * Injection factory that builds a PlaceResolver from a PlacesApiService and ConfirmLocationParams.
 * Both are pulled from their providers on every get, so each get call produces a new resolver.
 */
package app.booking.confirm;

import places.PlacesApiService;

import inject.Factory;
import inject.Provider;

public final class ConfirmationDependencyFactory implements Factory<PlaceResolver> {
  public final Provider<PlacesApiService> serviceProvider;

  public final Provider<ConfirmLocationParams> controllerProvider;

  public ConfirmationDependencyFactory(Provider<PlacesApiService> serviceProvider,
      Provider<ConfirmLocationParams> controllerProvider) {
    this.serviceProvider = serviceProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PlaceResolver get() {
    // The providers are queried in constructor-argument order: the places service first, then the
    // params.
    return newInstance(serviceProvider.get(), controllerProvider.get());
  }

  public static ConfirmationDependencyFactory create(Provider<PlacesApiService> serviceProvider,
      Provider<ConfirmLocationParams> controllerProvider) {
    return new ConfirmationDependencyFactory(serviceProvider, controllerProvider);
  }

  /**
   * The static newInstance lets callers that already hold both dependencies skip the providers.
   */
  public static PlaceResolver newInstance(PlacesApiService placesService,
      ConfirmLocationParams confirmParams) {
    return new PlaceResolver(placesService, confirmParams);
  }
}
