/*
 * Supplies a MutableCityRepo by resolving a CityStateHolder and passing it to the module's
 * provideMutableCityRepo, then returning the result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.state.CityStateHolder;
import app.state.MutableCityRepo;

public final class MutableCityRepoFactory implements Factory<MutableCityRepo> {
  public final AppModule module;

  public final Provider<CityStateHolder> sourceProvider;

  public MutableCityRepoFactory(AppModule module, Provider<CityStateHolder> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MutableCityRepo get() {
    // A CityStateHolder is requested per call, and the module is asked again each time; this class
    // keeps nothing.
    return provideMutableCityRepo(module, sourceProvider.get());
  }

  public static MutableCityRepoFactory create(AppModule module,
      Provider<CityStateHolder> sourceProvider) {
    return new MutableCityRepoFactory(module, sourceProvider);
  }

  public static MutableCityRepo provideMutableCityRepo(AppModule module,
      CityStateHolder source) {
    return Preconditions.checkNotNullFromProvides(module.provideMutableCityRepo(source));
  }
}
