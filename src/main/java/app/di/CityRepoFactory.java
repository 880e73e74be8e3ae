/*
 * Supplies a CityRepo by taking a MutableCityRepo from repoProvider and passing it to
 * AppModule.provideCityRepo. The static helper makes the module call, so callers that already hold
 * a MutableCityRepo can skip the factory.
 */
package app.di;

import app.state.CityRepo;
import app.state.MutableCityRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CityRepoFactory implements Factory<CityRepo> {
  public final AppModule module;

  public final Provider<MutableCityRepo> repoProvider;

  public CityRepoFactory(AppModule module, Provider<MutableCityRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CityRepo get() {
    // Nothing is cached here, so each call queries repoProvider again and runs the module method
    // again.
    return provideCityRepo(module, repoProvider.get());
  }

  public static CityRepoFactory create(AppModule module, Provider<MutableCityRepo> repoProvider) {
    return new CityRepoFactory(module, repoProvider);
  }

  public static CityRepo provideCityRepo(AppModule instance, MutableCityRepo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepo(repo));
  }
}
