/*
 * Collector source that takes the LongMap stored in the shared ObjectStore under
 * EventCounter.storageKey, resets it, and dispatches that snapshot as a FieldBinding named by
 * getName; the read and the reset happen together under EventCounter.lock.
 */
package com.alvotia.internal;

import java.util.Map;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class CachedMapTask implements CollectorSource {
    public final kotlin.Lazy lazyValue = LazyKt.lazy(StringLookupSupplier.INSTANCE);

    @Override
    public String getName() {
        return (String) lazyValue.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        Object result;
        try {
            result = (String) lazyValue.getValue();
            LongMap longMap;
            // takes a copy of the stored map and replaces it with an empty one
            synchronized (EventCounter.lock) {
                ObjectStore store = StoreHolder.store;
                String key = EventCounter.storageKey;
                LongMap stored = (LongMap) store.get(LongMapReader.INSTANCE, key);
                // A missing entry counts as an empty map, so the first run yields an empty
                // snapshot.
                Map values = (stored == null ? new LongMap() : stored).values;
                longMap = new LongMap(values);
                store.put(key, new LongMap(), LongMapWriter.INSTANCE);
            }
            result = new FieldBinding((String) result, longMap);
        } catch (Throwable th) {
            // Any failure is wrapped as a Kotlin Result failure and still dispatched.
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}
