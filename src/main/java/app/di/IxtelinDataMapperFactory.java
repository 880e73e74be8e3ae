/*
 * Builds an EventDataMapper from a CountryRepo and a SessionIds via the module's
 * provideIxtelinDataMapper. The factory stores two providers and reads both on every get(),
 * CountryRepo first. It then passes the pair to the static helper, which returns the module's
 * result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics16.EventDataMapper;
import app.country3.CountryRepo;
import ids.SessionIds;

public final class IxtelinDataMapperFactory implements Factory<EventDataMapper> {
  public final AppModule module;

  public final Provider<CountryRepo> ixtelinDataInputProvider;

  /**
   * Supplies the SessionIds, which the module method takes as its second argument after the
   * CountryRepo.
   */
  public final Provider<SessionIds> ixtelinConfigProvider;

  public IxtelinDataMapperFactory(AppModule module,
      Provider<CountryRepo> ixtelinDataInputProvider, Provider<SessionIds> ixtelinConfigProvider) {
    this.module = module;
    this.ixtelinDataInputProvider = ixtelinDataInputProvider;
    this.ixtelinConfigProvider = ixtelinConfigProvider;
  }

  @Override
  public EventDataMapper get() {
    return provideIxtelinDataMapper(module, ixtelinDataInputProvider.get(), ixtelinConfigProvider.get());
  }

  public static IxtelinDataMapperFactory create(AppModule module,
      Provider<CountryRepo> ixtelinDataInputProvider, Provider<SessionIds> ixtelinConfigProvider) {
    return new IxtelinDataMapperFactory(module, ixtelinDataInputProvider, ixtelinConfigProvider);
  }

  public static EventDataMapper provideIxtelinDataMapper(AppModule instance,
      CountryRepo ixtelinDataInput, SessionIds ixtelinConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideIxtelinDataMapper(ixtelinDataInput, ixtelinConfig));
  }
}
