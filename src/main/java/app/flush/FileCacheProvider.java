package app.flush;

import android.content.Context;

import inject.Factory;
import inject.Provider;

/**
 * Each call to get fetches a Context from the provider and passes it to newInstance, so every call
 * constructs a separate FileCleanerImpl.
 */
public final class FileCacheProvider implements Factory<FileCleanerImpl> {
    public final Provider<Context> contextProvider;

    public FileCacheProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FileCleanerImpl get() {
        return newInstance(contextProvider.get());
    }

    public static FileCacheProvider create(Provider<Context> contextProvider) {
        return new FileCacheProvider(contextProvider);
    }

    public static FileCleanerImpl newInstance(Context context) {
        return new FileCleanerImpl(context);
    }
}
