/*
 * Produces a FileStorage<File> from an Android Context through AppModule.provideStorageHelper,
 * resolving the Context on each get() and routing the result through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import android.content.Context;
import app.files.FileStorage;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import java.io.File;

public final class StorageHelperFactory implements Factory<FileStorage<File>> {
    public final AppModule module;

    /**
     * The only dependency; the storage method needs nothing besides this Context.
     */
    public final Provider<Context> contextProvider;

    public StorageHelperFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileStorage<File> get() {
        return provideStorageHelper(module, contextProvider.get());
    }

    public static StorageHelperFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new StorageHelperFactory(module, contextProvider);
    }

    /**
     * Takes the Context as an already resolved value, so callers holding one can skip the factory
     * instance.
     */
    public static FileStorage<File> provideStorageHelper(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideStorageHelper(context));
    }
}
