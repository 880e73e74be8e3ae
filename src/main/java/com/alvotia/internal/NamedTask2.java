/*
 * Reads a name from a name source and reports it to the result handler as an action builder. The
 * builder is labelled with a lazily computed string, which is computed on first use and shared by
 * getName and execute.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class NamedTask2 implements CollectorSource {
    public final NameSource nameSource;
    public final Lazy lazyName;

    public NamedTask2(NameSource nameSource) {
        this.nameSource = nameSource;
        this.lazyName = LazyKt.lazy(ConfigStringSupplier.INSTANCE);
    }

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void execute(ConditionalJsonDispatcher builder, ResultHandler2 onResult) {
        Object result;
        try {
            // A throwable from the name source is caught below and reported as a failure, so
            // onResult is called once per execute.
            String name = this.nameSource.getName();
            String value = (String) this.lazyName.getValue();
            NameHolder nameHolder = new NameHolder(name);
            result = new AbstractActionBuilder(value, name, new NameSupplier(nameHolder));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        onResult.invoke(ResultBoxing.box(result));
    }
}
