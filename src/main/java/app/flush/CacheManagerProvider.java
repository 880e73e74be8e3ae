/*
 * A factory for CacheCleanerImpl. On each call, get asks the Context provider for a Context and
 * hands it to newInstance, which constructs a new cleaner. The static create and newInstance let
 * callers build either piece without an existing factory.
 */
package app.flush;

import android.content.Context;

import inject.Factory;
import inject.Provider;

public final class CacheManagerProvider implements Factory<CacheCleanerImpl> {
    public final Provider<Context> contextProvider;

    public CacheManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheCleanerImpl get() {
        return newInstance(this.contextProvider.get());
    }

    public static CacheManagerProvider create(Provider<Context> contextProvider) {
        return new CacheManagerProvider(contextProvider);
    }

    public static CacheCleanerImpl newInstance(Context context) {
        return new CacheCleanerImpl(context);
    }
}
