package app.di.database;

import app.db.AppDatabase;
import app.events4.EventStore;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the event data source. The database provider is handed on unresolved.
 */
public final class ProvideEventStore implements Factory<EventStore> {
  public final AppDataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public ProvideEventStore(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventStore get() {
    return eventsDataSource(module, databaseProvider);
  }

  public static ProvideEventStore create(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideEventStore(module, databaseProvider);
  }

  public static EventStore eventsDataSource(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return Preconditions.checkNotNullFromProvides(module.eventsDataSource(databaseProvider));
  }
}
