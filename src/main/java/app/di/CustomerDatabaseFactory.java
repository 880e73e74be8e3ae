/*
 * Creates the AppDatabase by feeding a DatabaseDriverFactory from factoryProvider into
 * AppModule.customerDatabase. It pairs with CustomerDbFactoryProvider, which yields the
 * DatabaseDriverFactory type this class consumes.
 */
package app.di;

import app.database4.AppDatabase;
import app.database4.DatabaseDriverFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerDatabaseFactory implements Factory<AppDatabase> {
  public final AppModule module;

  public final Provider<DatabaseDriverFactory> factoryProvider;

  public CustomerDatabaseFactory(
      AppModule module, Provider<DatabaseDriverFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppDatabase get() {
    // No database is kept here, so every get() reaches AppModule.customerDatabase again with a
    // freshly requested driver factory.
    return customerDatabase(module, factoryProvider.get());
  }

  public static CustomerDatabaseFactory create(
      AppModule module, Provider<DatabaseDriverFactory> factoryProvider) {
    return new CustomerDatabaseFactory(module, factoryProvider);
  }

  public static AppDatabase customerDatabase(
      AppModule instance, DatabaseDriverFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.customerDatabase(factory));
  }
}
