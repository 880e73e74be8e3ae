/*
 * Builds a new RepositoryFactory from a DependencyFactory and an ObservableScoper. get reads each
 * provider once per call and passes both values to newInstance. create only wraps the providers,
 * and newInstance can be called directly when both inputs are at hand.
 */
package di.streams;

import app.lifecycle3.ObservableScoper;

import inject.Factory;
import inject.Provider;

public final class StateFactory implements Factory<RepositoryFactory> {
  public final Provider<DependencyFactory> dataProvider;

  public final Provider<ObservableScoper> configProvider;

  public StateFactory(Provider<DependencyFactory> dataProvider, Provider<ObservableScoper> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RepositoryFactory get() {
    // Each call builds a new RepositoryFactory. The data provider is read first, then the config
    // provider.
    return newInstance(dataProvider.get(), configProvider.get());
  }

  public static StateFactory create(Provider<DependencyFactory> dataProvider, Provider<ObservableScoper> configProvider) {
    return new StateFactory(dataProvider, configProvider);
  }

  public static RepositoryFactory newInstance(DependencyFactory data, ObservableScoper config) {
    return new RepositoryFactory(data, config);
  }
}
