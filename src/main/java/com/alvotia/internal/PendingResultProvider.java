package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;
import pQ.m_2;
import pQ.t_2;

public final class PendingResultProvider implements CollectorSource {

    public final pQ.l_2 nameLazy = m_2.lazy(LazyNameSupplier.INSTANCE);

    public final AtomicReference pending = new AtomicReference<>();

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        CachedValue value = (CachedValue) pending.get();
        if (value != null) {
            int i = pQ.s_2.b;
            result = new ValueHolder((String) nameLazy.getValue(), value);
        } else {
            int i2 = pQ.s_2.b;
            result = t_2.createFailure(new FailureException((String) nameLazy.getValue()));
        }
        callback.invoke(pQ.s_2.box_impl(pQ.s_2.constructor_impl(result)));
        // The pending value is consumed once
        pending.set(null);
    }
}
