/*
 * Builds a new MutableRepositoryFactory from a DependencyFactory and an ObservableScoper. get
 * pulls one value from each stored provider and hands both to newInstance, so every call yields a
 * fresh object. create wraps existing providers, and newInstance serves callers that already hold
 * both inputs.
 */
package di.streams;

import app.lifecycle3.ObservableScoper;

import inject.Factory;
import inject.Provider;

public final class NextFocusNavigationFactory implements Factory<MutableRepositoryFactory> {
  public final Provider<DependencyFactory> dataProvider;

  public final Provider<ObservableScoper> configProvider;

  public NextFocusNavigationFactory(
      Provider<DependencyFactory> dataProvider, Provider<ObservableScoper> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MutableRepositoryFactory get() {
    // The data provider is queried before the config provider, and nothing here caches the result.
    return newInstance(dataProvider.get(), configProvider.get());
  }

  public static NextFocusNavigationFactory create(
      Provider<DependencyFactory> dataProvider, Provider<ObservableScoper> configProvider) {
    return new NextFocusNavigationFactory(dataProvider, configProvider);
  }

  public static MutableRepositoryFactory newInstance(
      DependencyFactory data, ObservableScoper config) {
    return new MutableRepositoryFactory(data, config);
  }
}
