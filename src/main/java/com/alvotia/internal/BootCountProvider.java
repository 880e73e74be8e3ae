/*
 * Reads a boot count setting from a preference store and reports it to a result callback under a
 * lazily computed name. collect wraps the read in try/catch, so any throwable becomes a Kotlin
 * failure result, and both outcomes go through ResultDispatcher2.
 */
package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class BootCountProvider implements CollectorSource {

    public final PrefStore store;

    public final kotlin.Lazy nameLazy;

    public BootCountProvider(PrefStore prefStore) {
        this.store = prefStore;
        this.nameLazy = LazyKt.lazy(LazyStringSupplierC.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            PrefStore store = this.store;
            String bootCount;
            // The boot count setting is only read on API level 24 and above
            if (OsVersionChecker.isVersionAtLeast(OsVersionChecker.currentVersion, 24, 0, 2)) {
                bootCount = store.getString("boot_count");
            } else {
                // Below that level the value stays null, and a null-valued entry is still reported
                // as a success rather than as a failure.
                bootCount = null;
            }
            String name = (String) nameLazy.getValue();
            StringValue value = new StringValue(bootCount);
            result = new CollectedValue(name, bootCount, new StringEntry(value));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, callback);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
