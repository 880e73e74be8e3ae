/*
 * Supplies a FlushAppData by calling AppModule.flushAppData with a FileCacheClearer and a
 * CacheCleaner taken from two providers. get() pulls both fresh and goes through the static
 * flushAppData helper, which callers that already hold the two dependencies can call directly.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.flush.CacheCleaner;
import app.flush.FileCacheClearer;
import app.flush.FlushAppData;

public final class AppDataFlusherFactory implements Factory<FlushAppData> {
    public final AppModule module;
    public final Provider<FileCacheClearer> dataProvider;
    public final Provider<CacheCleaner> settingsProvider;

    public AppDataFlusherFactory(AppModule module, Provider<FileCacheClearer> dataProvider, Provider<CacheCleaner> settingsProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FlushAppData get() {
        // Both providers are read on every call, the FileCacheClearer first, since Java evaluates
        // arguments left to right.
        return flushAppData(module, dataProvider.get(), settingsProvider.get());
    }

    public static AppDataFlusherFactory create(AppModule module, Provider<FileCacheClearer> dataProvider, Provider<CacheCleaner> settingsProvider) {
        return new AppDataFlusherFactory(module, dataProvider, settingsProvider);
    }

    public static FlushAppData flushAppData(AppModule instance, FileCacheClearer dataProvider, CacheCleaner settingsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.flushAppData(dataProvider, settingsProvider));
    }
}
