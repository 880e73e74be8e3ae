/*
 * On execute, wraps the lazily resolved name and the ConfigFlags owner in an OwnedValue and passes
 * it to the consumer; any thrown error is passed on as a failure result instead.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NamedTask3 implements CollectorSource {
    public final ConfigFlags owner;
    public final Lazy name;

    public NamedTask3(ConfigFlags owner) {
        this.owner = owner;
        this.name = LazyKt.lazy(DefaultName.INSTANCE);
    }

    @Override
    public String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public void execute(ConditionalJsonDispatcher action, ResultHandler2 consumer) {
        Object result;
        try {
            // The lazy name is computed on its first use, whether that is getName or execute, and
            // reused afterwards.
            OwnedValue value = new OwnedValue((String) this.name.getValue(), this.owner);
            result = value;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, consumer);
        Unit unit = Unit.INSTANCE;
    }
}
