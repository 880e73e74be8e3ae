/*
 * Injection factory that builds a PickupAddressUpdater around a PickupPlaceEditor. get asks the
 * provider for an editor on every call, so each updater receives whatever instance the provider
 * returns at that moment. create makes a new factory each time rather than sharing one.
 */
package app.bookingflow;

import inject.Factory;
import inject.Provider;

public final class FunctionFactory implements Factory<PickupAddressUpdater> {
  public final Provider<PickupPlaceEditor> sourceProvider;

  public FunctionFactory(Provider<PickupPlaceEditor> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PickupAddressUpdater get() {
    return newInstance(sourceProvider.get());
  }

  public static FunctionFactory create(Provider<PickupPlaceEditor> sourceProvider) {
    return new FunctionFactory(sourceProvider);
  }

  public static PickupAddressUpdater newInstance(PickupPlaceEditor source) {
    return new PickupAddressUpdater(source);
  }
}
