package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class ApplicationInfoCollector implements CollectorSource {

    public final SensorCollector sensorCollector;
    public final pQ.l_2 lazyName;

    public ApplicationInfoCollector(SensorCollector sensorCollector) {
        this.sensorCollector = sensorCollector;
        this.lazyName = m_2.lazy(ConstantStringSupplier2.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            SensorsPayload signal = new SensorsPayload((String) LazyStrings.appInfoKeyName.getValue(),
                    sensorCollector.getSensors());
            int companion = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(signal);
        } catch (Throwable throwable) {
            int companion = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(throwable));
        }

        ResultDispatcher2.dispatchResult(result, handler);
        pQ.H_2 unit = pQ.H_2.a;
    }
}
