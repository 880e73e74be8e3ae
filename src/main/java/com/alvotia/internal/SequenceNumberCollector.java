/*
 * Reports and resets a persisted counter. While holding the SettingsStore instance lock, it reads
 * the int under counterKey, treating a missing value as 0, and writes 0 back. It then sends a
 * CounterResult with the lazily computed name and that count to ResultDispatcher2. Any failure
 * goes to the same dispatcher as a Result failure.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class SequenceNumberCollector implements CollectorSource {
    public final Lazy operatorLazy;

    @Override
    public final String getName() {
        return (String) this.operatorLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher jsonDispatcher, ResultHandler2 resultHandler) {
        Object obj2;

        try {
            int n2;
            SettingsStore sBC = SettingsStore.INSTANCE;
            // Reads the counter and resets it to zero in one step.
            synchronized (sBC) {
                PersistentStore secureStore = SdkServices.persistentStore;
                String string = SettingsStore.counterKey;
                Integer intValue = secureStore.getInt(string);
                // For example, a stored 7 gives a result of 7 and leaves 0 stored. An increment
                // synchronised on the same instance cannot slip between this read and the reset.
                n2 = (intValue != null) ? (int) intValue : 0;
                secureStore.putValue(string, Integer.valueOf(0));
            }
            String value = (String) this.operatorLazy.getValue();
            Integer count = n2;
            FieldIntSetter i3 = new FieldIntSetter(n2);
            obj2 = new CounterResult(value, count, new FieldSetterHolder(i3));
        } catch (Throwable e) {
            obj2 = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(obj2, resultHandler);
    }

    public SequenceNumberCollector() {
        this.operatorLazy = LazyKt.lazy(SecondaryStringSupplier2.INSTANCE);
    }
}
