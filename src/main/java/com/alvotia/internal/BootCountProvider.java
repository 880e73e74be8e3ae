package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class BootCountProvider implements CollectorSource {

    public final PrefStore store;

    public final pQ.l_2 nameLazy;

    public BootCountProvider(PrefStore prefStore) {
        this.store = prefStore;
        this.nameLazy = m_2.lazy(LazyStringSupplierC.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            int i = pQ.s_2.b;
            PrefStore store = this.store;
            String bootCount;
            // The boot count setting is only read on API level 24 and above
            if (OsVersionChecker.isVersionAtLeast(OsVersionChecker.currentVersion, 24, 0, 2)) {
                bootCount = store.getString("boot_count");
            } else {
                bootCount = null;
            }
            String name = (String) nameLazy.getValue();
            StringValue value = new StringValue(bootCount);
            result = pQ.s_2.constructor_impl(new CollectedValue(name, bootCount, new StringEntry(value)));
        } catch (Throwable th) {
            int i2 = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, callback);
        pQ.H_2 unit = pQ.H_2.a;
    }
}
