package app.di.database;

import android.app.Application;
import app.events6.EventDbFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the EventDbFactory for the application context.
 */
public final class ProvideEventDbFactory implements Factory<EventDbFactory> {
  public final AppDataModule module;

  public final Provider<Application> applicationProvider;

  public ProvideEventDbFactory(
      AppDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventDbFactory get() {
    return provideEventDbFactory(module, applicationProvider.get());
  }

  public static ProvideEventDbFactory create(
      AppDataModule module,
      Provider<Application> applicationProvider) {
    return new ProvideEventDbFactory(module, applicationProvider);
  }

  public static EventDbFactory provideEventDbFactory(
      AppDataModule module,
      Application applicationProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideEventDbFactory(applicationProvider));
  }
}
