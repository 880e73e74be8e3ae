/*
 * Builds a BaseDataMapper from a CountryRepo and SessionIds through
 * AppModule.provideMoEngageDataMapper. get() resolves both on each call, CountryRepo first, and
 * hands them to the static method. That method returns the module result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.analytics12.BaseDataMapper;
import app.country3.CountryRepo;
import ids.SessionIds;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngageDataMapperFactory implements Factory<BaseDataMapper> {
  public final AppModule module;

  /**
   * Yields the CountryRepo, passed first to the module.
   */
  public final Provider<CountryRepo> inputProvider;

  /**
   * Yields the SessionIds, passed second; AnalyticsEventsManagerFactory also takes this type.
   */
  public final Provider<SessionIds> engineProvider;

  public MoEngageDataMapperFactory(AppModule module, Provider<CountryRepo> inputProvider,
      Provider<SessionIds> engineProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public BaseDataMapper get() {
    return provideMoEngageDataMapper(module, inputProvider.get(), engineProvider.get());
  }

  public static MoEngageDataMapperFactory create(AppModule module,
      Provider<CountryRepo> inputProvider, Provider<SessionIds> engineProvider) {
    return new MoEngageDataMapperFactory(module, inputProvider, engineProvider);
  }

  public static BaseDataMapper provideMoEngageDataMapper(AppModule instance,
      CountryRepo input, SessionIds engine) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngageDataMapper(input, engine));
  }
}
