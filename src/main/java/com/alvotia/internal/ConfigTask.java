/*
 * Builds a device fingerprint entry from eleven configured keys and passes it, or any failure, to
 * a result handler. The entry's label comes from a lazy string provider. That string is computed
 * on first use and shared by getName and execute.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ConfigTask implements CollectorSource {
    public final ReflectiveConstants config;
    public final Lazy lazyName;

    public ConfigTask(ReflectiveConstants config) {
        this.config = config;
        this.lazyName = LazyKt.lazy(LazyStringProvider.INSTANCE);
    }

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void execute(ConditionalJsonDispatcher builder, ResultHandler2 onResult) {
        Object result;
        try {
            ReflectiveConstants config = this.config;
            // The eleven keys are passed by position, so their order here must match the record
            // constructor's parameter order.
            DeviceFingerprintRecord record = new DeviceFingerprintRecord(config.firstKey, config.secondKey, config.thirdKey, config.fourthKey, config.fifthKey, config.sixthKey, config.seventhKey, config.eighthKey, config.ninthKey, config.tenthKey, config.eleventhKey);
            result = new FingerprintEntry((String) this.lazyName.getValue(), record);
        } catch (Throwable e) {
            // Any throwable raised while building the record becomes a Kotlin failure result, so
            // the exception does not propagate out of execute.
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, onResult);
        Unit unit = Unit.INSTANCE;
    }
}
