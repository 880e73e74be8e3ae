package com.alvotia.internal;

import androidx.annotation.NonNull;

public final class SdkComponentHolder implements ComponentFactory {
    @NonNull public final SessionProvider sessionFactory;
    @NonNull public final SinkPair dispatchPolicy;

    public SdkComponentHolder(@NonNull PackageInspector pkgInfo, @NonNull TokenSource tokenStore) {
        sessionFactory = new SessionProvider(pkgInfo, tokenStore);
        dispatchPolicy = new SinkPair(DefaultSinkProvider.sink, LongPairJsonParser.parser);
    }

    @NonNull
    @Override
    public final CollectorSource getSession() {
        return sessionFactory;
    }

    @NonNull
    @Override
    public final SinkHandle getPolicy() {
        return dispatchPolicy;
    }

    @NonNull
    @Override
    public final PairMatcher createState() {
        DefaultEmitter emitter = new DefaultEmitter();
        return emitter;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
