package com.alvotia.internal;

import android.content.Context;

import java.util.List;

/**
 * Clears the collection stores and deletes any leftover collection databases.
 */
public final class DatabaseCleanupMigration implements Migration {
    static {
        String migrationName = (String) LazyStrings.cleanupMigrationName.getValue();
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final void migrate(Context context) {
        CollectionConstants collectionConstants = CollectionConstants.INSTANCE;
        StoreCleaner primaryCleaner = new StoreCleaner(context, CollectionConstants.PRIMARY_STORE);
        StoreCleaner secondaryCleaner = new StoreCleaner(context, CollectionConstants.SECONDARY_STORE);
        StoreCleaner tertiaryCleaner = new StoreCleaner(context, CollectionConstants.TERTIARY_STORE);
        primaryCleaner.clear();
        secondaryCleaner.clear();
        tertiaryCleaner.clear();

        for (String dbName : (List<String>) collectionConstants.databaseNames()) {
            if (context.getDatabasePath(dbName).exists()) {
                context.deleteDatabase(dbName);
            }
        }
    }

    @Override
    public final boolean isRequired() {
        return false;
    }
}
