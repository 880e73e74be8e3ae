package app.di.database;

import app.database.DriverFactory;
import app.db.AppDatabase;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the AppDatabase opened through the DriverFactory. Each get() opens a new database;
 * the component wraps this factory in DoubleCheck.
 */
public final class ProvideAppDatabase implements Factory<AppDatabase> {
  public final AppDataModule module;

  public final Provider<DriverFactory> driverFactoryProvider;

  public ProvideAppDatabase(
      AppDataModule module,
      Provider<DriverFactory> driverFactoryProvider) {
    this.module = module;
    this.driverFactoryProvider = driverFactoryProvider;
  }

  @Override
  public AppDatabase get() {
    return porterDatabase(module, driverFactoryProvider.get());
  }

  public static ProvideAppDatabase create(
      AppDataModule module,
      Provider<DriverFactory> driverFactoryProvider) {
    return new ProvideAppDatabase(module, driverFactoryProvider);
  }

  public static AppDatabase porterDatabase(
      AppDataModule module,
      DriverFactory driverFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(module.porterDatabase(driverFactoryProvider));
  }
}
