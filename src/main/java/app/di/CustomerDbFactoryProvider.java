/*
 * Turns a Context from contextProvider into a DatabaseDriverFactory via
 * AppModule.customerDbFactory. That is the type CustomerDatabaseFactory takes to build the
 * AppDatabase.
 */
package app.di;

import android.content.Context;
import app.database4.DatabaseDriverFactory;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerDbFactoryProvider implements Factory<DatabaseDriverFactory> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public CustomerDbFactoryProvider(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseDriverFactory get() {
    // The Context is requested on each call, so the module receives whatever contextProvider
    // yields at that moment, not a value captured at construction.
    return customerDbFactory(module, contextProvider.get());
  }

  public static CustomerDbFactoryProvider create(
      AppModule module, Provider<Context> contextProvider) {
    return new CustomerDbFactoryProvider(module, contextProvider);
  }

  public static DatabaseDriverFactory customerDbFactory(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.customerDbFactory(context));
  }
}
