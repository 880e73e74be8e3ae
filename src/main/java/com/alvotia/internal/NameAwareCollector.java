package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NameAwareCollector implements CollectorSource {

    public final NfcInfoReader source;

    public final Lazy nameLazy;

    public NameAwareCollector(NfcInfoReader source) {
        this.source = source;
        this.nameLazy = LazyKt.lazy(LazyAltStringSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            NfcInfo info = new NfcInfo(source.getStatus(), source.getDetails());
            result = new NfcInfoResult((String) nameLazy.getValue(), info);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDelivery.deliver(result, resultHandler);
        Unit unit = Unit.a;
    }
}
