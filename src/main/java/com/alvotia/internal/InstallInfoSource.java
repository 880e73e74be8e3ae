package com.alvotia.internal;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InstallInfoSource implements CollectorSource {
    public final ConfigFlags configFlags;

    public final Lazy lazyName;

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    public InstallInfoSource(ConfigFlags configFlags) {
        this.configFlags = configFlags;
        this.lazyName = LazyKt.lazy(InstallInfoNameInit.SUPPLIER);
    }

    @Override
    public final void collect(ConditionalJsonDispatcher serializer, ResultHandler2 callback) {
        Object constructor_impl;
        try {
            String str = this.configFlags.label;
            KeyValueStore store = SdkServices.store;
            String key = StorageKeys.INSTALLATION_ID;
            String str2 = store.getString(key);
            if (str2 == null) {
                str2 = UUID.randomUUID().toString();
                store.putString(key, str2);
            }
            SdkInstallInfo installInfo = new SdkInstallInfo(str, str2, 70403, 1755630788835L);
            String name = (String) this.lazyName.getValue();
            constructor_impl = new NamedInstallInfo(name, installInfo);
        } catch (Throwable th) {
            constructor_impl = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(constructor_impl, callback);
        Unit unit = Unit.a;
    }
}
