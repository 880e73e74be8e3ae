/*
 * Builds a SessionRecord2 whose only input taken from the call is the offsetMillis of a
 * CachedConfig, or 0 when none is found. The config is read from the PersistentStore first and
 * fetched through ConfigFetcher only when the store has none. A non-null cachedConfig is returned
 * at once, skipping the whole lookup.
 */
package com.alvotia.internal;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class ConfigProvider2 {
    /**
     * Three minutes, which is 180000 ms.
     */
    public static final long CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
    public static SessionRecord2 cachedConfig;

    public static SessionRecord2 buildConfig() {
        SessionRecord2 config = cachedConfig;
        if (config != null) {
            return config;
        }
        // AppContextHolder.appContext must be set before the first call, or this throws
        // NullPointerException.
        Context context = AppContextHolder.appContext;
        if (context == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }

        ConfigFetcher configFetcher = new ConfigFetcher(context, new ThreadDispatcher(DispatcherDefaults.handler, true));
        PersistentStore store = SdkServices.store;
        String storeKey = ConfigFetcher.CACHE_KEY;
        CachedConfig stored = (CachedConfig) store.getJson(ConfigTypes.CONFIG, storeKey);
        // A fetched config is written back only when fetch returns non-null, so a failed fetch is
        // retried on the next call.
        if (stored == null) {
            stored = configFetcher.fetch();
            if (stored != null) {
                store.putJson(storeKey, stored, StoreTypes.CONFIG);
            }
        }

        config = new SessionRecord2(
                null,
                null,
                null,
                stored != null ? stored.offsetMillis : 0,
                DefaultLabels.DEFAULT.LABEL,
                null,
                79);
        return config;
    }
}
