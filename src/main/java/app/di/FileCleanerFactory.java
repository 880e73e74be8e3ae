/*
 * Supplies a FileCacheClearer by passing a FileCleanerImpl from its provider to
 * AppModule.fileCleaner, so code that asks for the FileCacheClearer type receives the module's
 * result. get() and the static fileCleaner helper share that path, and the helper takes the
 * implementation directly.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.flush.FileCacheClearer;
import app.flush.FileCleanerImpl;

public final class FileCleanerFactory implements Factory<FileCacheClearer> {
    public final AppModule module;
    public final Provider<FileCleanerImpl> cleanerProvider;

    public FileCleanerFactory(AppModule module, Provider<FileCleanerImpl> cleanerProvider) {
        this.module = module;
        this.cleanerProvider = cleanerProvider;
    }

    @Override
    public FileCacheClearer get() {
        return fileCleaner(module, cleanerProvider.get());
    }

    public static FileCleanerFactory create(AppModule module, Provider<FileCleanerImpl> cleanerProvider) {
        return new FileCleanerFactory(module, cleanerProvider);
    }

    public static FileCacheClearer fileCleaner(AppModule instance, FileCleanerImpl cleanerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.fileCleaner(cleanerProvider));
    }
}
