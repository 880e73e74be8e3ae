package app.di.database;

import android.content.Context;
import app.database.DriverFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the database DriverFactory for the given Context.
 */
public final class ProvideDriverFactory implements Factory<DriverFactory> {
  public final AppDataModule module;

  public final Provider<Context> contextProvider;

  public ProvideDriverFactory(
      AppDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverFactory get() {
    return porterDbFactory(module, contextProvider.get());
  }

  public static ProvideDriverFactory create(
      AppDataModule module,
      Provider<Context> contextProvider) {
    return new ProvideDriverFactory(module, contextProvider);
  }

  public static DriverFactory porterDbFactory(
      AppDataModule module,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(module.porterDbFactory(contextProvider));
  }
}
