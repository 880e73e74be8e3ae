/*
 * Collector that wraps the SensorCollector's sensor list in a SensorsPayload under a lazily loaded
 * key, then hands that payload, or the caught failure, to ResultDispatcher2 with the caller's
 * handler.
 */
package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class ApplicationInfoCollector implements CollectorSource {

    public final SensorCollector sensorCollector;
    public final kotlin.Lazy lazyName;

    public ApplicationInfoCollector(SensorCollector sensorCollector) {
        this.sensorCollector = sensorCollector;
        // The supplier runs once, on the first getName call, and its string is reused afterwards.
        this.lazyName = LazyKt.lazy(ConstantStringSupplier2.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            // An exception from getSensors is caught and passed on as a failure value instead of
            // reaching the caller.
            SensorsPayload signal = new SensorsPayload((String) LazyStrings.appInfoKeyName.getValue(),
                    sensorCollector.getSensors());
            result = signal;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        ResultDispatcher2.dispatchResult(result, handler);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
