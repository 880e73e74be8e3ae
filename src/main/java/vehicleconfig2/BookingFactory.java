/*
 * Creates a VehicleConfigRepo from a VehicleConfig, a VehicleRepository and a
 * MutableRepositoryFactory. get() reads each provider once and passes the values to the
 * constructor in that order. create wraps the providers, and newInstance builds the repo directly
 * from values.
 */
package vehicleconfig2;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.rest.model.VehicleConfig;

import di.streams.MutableRepositoryFactory;
import vehicleconfig.VehicleRepository;

public final class BookingFactory implements Factory<VehicleConfigRepo> {
  public final Provider<VehicleConfig> configProvider;

  /**
   * Supplies the VehicleRepository passed as the constructor's second argument, which is named
   * state there.
   */
  public final Provider<VehicleRepository> stateProvider;

  public final Provider<MutableRepositoryFactory> dependencyProvider;

  public BookingFactory(Provider<VehicleConfig> configProvider,
      Provider<VehicleRepository> stateProvider,
      Provider<MutableRepositoryFactory> dependencyProvider) {
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VehicleConfigRepo get() {
    // Each call constructs a new VehicleConfigRepo, even when the providers return the same parts.
    return newInstance(configProvider.get(), stateProvider.get(), dependencyProvider.get());
  }

  public static BookingFactory create(Provider<VehicleConfig> configProvider,
      Provider<VehicleRepository> stateProvider,
      Provider<MutableRepositoryFactory> dependencyProvider) {
    return new BookingFactory(configProvider, stateProvider, dependencyProvider);
  }

  public static VehicleConfigRepo newInstance(VehicleConfig config, VehicleRepository state,
      MutableRepositoryFactory dependency) {
    return new VehicleConfigRepo(config, state, dependency);
  }
}
