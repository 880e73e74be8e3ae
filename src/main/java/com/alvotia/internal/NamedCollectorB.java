/*
 * Collector that reads one value with the static ProcStatusReader.readStatusValue and wraps it in
 * a DeferredAction named by the lazy TertiaryStringSupplier string. The same string becomes the
 * value of the action and is also captured by a StringAssigner2 inside a NameSupplier. Any throw
 * during collection reaches the handler as a Kotlin failure result.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NamedCollectorB implements CollectorSource {
    public final Lazy nameLazy;

    public NamedCollectorB(ProcStatusReader procStatusReader) {
        Lazy lazy = LazyKt.lazy(TertiaryStringSupplier.INSTANCE);
        this.nameLazy = lazy;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            String vmSize = ProcStatusReader.readStatusValue();
            String name = (String) this.nameLazy.getValue();
            StringAssigner2 action = new StringAssigner2(vmSize);
            result = new DeferredAction(name, vmSize, new NameSupplier(action));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, handler);
        Unit unit = Unit.INSTANCE;
    }
}
