/*
 * ComponentFactory that always reports itself enabled. Each instance builds one CollectorStore
 * from the settings and reader, one IdentityHolder keyed by a LazyStrings name, and one
 * CacheStore. The getters return those same objects on every call.
 */
package com.alvotia.internal;

public final class ProviderBundle implements ComponentFactory {

    public final CollectorStore collector;
    public final IdentityHolder identity;
    public final CacheStore store;

    public ProviderBundle(CollectorSettings settings, ProcStatusReader reader) {
        this.collector = new CollectorStore(settings, reader);
        this.identity = new IdentityHolder((String) LazyStrings.identityKeyName.getValue());
        this.store = new CacheStore();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher getCache() {
        return store;
    }

    @Override
    public final SinkHandle getIdentity() {
        return identity;
    }

    @Override
    public final CollectorSource getCollector() {
        return collector;
    }
}
