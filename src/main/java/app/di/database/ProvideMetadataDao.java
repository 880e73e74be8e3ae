package app.di.database;

import app.db.AppDatabase;
import app.events.MetadataDao;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Supplies the event metadata store. The database provider is handed on unresolved.
 */
public final class ProvideMetadataDao implements Factory<MetadataDao> {
  public final AppDataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public ProvideMetadataDao(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MetadataDao get() {
    return providesEventMetaDataStore(module, databaseProvider);
  }

  public static ProvideMetadataDao create(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideMetadataDao(module, databaseProvider);
  }

  public static MetadataDao providesEventMetaDataStore(
      AppDataModule module,
      Provider<AppDatabase> databaseProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesEventMetaDataStore(databaseProvider));
  }
}
