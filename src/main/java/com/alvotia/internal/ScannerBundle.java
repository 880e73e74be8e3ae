/*
 * ComponentFactory that always reports itself disabled. It builds a TimeoutFetchTask as its
 * collector and a SinkPair from FGKToJsonConverter and FgkFromJsonParser as its identity, both
 * returned unchanged by their getters. The cache, in contrast, is a new DefaultEmitter on each
 * getCache call.
 */
package com.alvotia.internal;

public final class ScannerBundle implements ComponentFactory {

    public final TimeoutFetchTask scanner;
    public final SinkPair identity;

    public ScannerBundle(KeystoreAuthenticator authenticator, JsonConfig config, Dispatcher appConfig) {
        this.scanner = new TimeoutFetchTask(authenticator, config, appConfig);
        this.identity = new SinkPair(FGKToJsonConverter.INSTANCE, FgkFromJsonParser.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final PairMatcher getCache() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getIdentity() {
        return identity;
    }

    @Override
    public final CollectorSource getCollector() {
        return scanner;
    }
}
