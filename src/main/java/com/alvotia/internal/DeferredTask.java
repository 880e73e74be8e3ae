/*
 * Collects an enabled flag from a context on another thread. execute posts a DispatchTask that
 * carries the result handler and this task to the thread dispatcher. resolveState reads the
 * context's flag and reports either a built result or a failure to the callback.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import app.dispatch8.DispatchTask;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DeferredTask implements CollectorSource {
    public final ContextHolder context;
    public final ThreadDispatcher handler;
    public final Lazy lazyName;

    public DeferredTask(ContextHolder context, ThreadDispatcher handler) {
        this.context = context;
        this.handler = handler;
        this.lazyName = LazyKt.lazy(LazyLabelSupplier.instance);
    }

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void execute(ConditionalJsonDispatcher builder, ResultHandler2 onResult) {
        // Nothing is reported here; any result comes from whatever the posted task runs, after
        // execute has handed it off.
        this.handler.post(new DispatchTask(0, onResult, this));
    }

    /**
     * Takes the task as a parameter instead of using this. A throwable from isEnabled or the label
     * becomes a boxed failure, so onResult is invoked exactly once per call.
     */
    public static final void resolveState(Function1 onResult, DeferredTask deferredTask) {
        Object result;
        try {
            Boolean isEnabled = deferredTask.context.isEnabled();
            String value = (String) deferredTask.lazyName.getValue();
            // The same Boolean feeds both the flag setter and the result, so the two always agree.
            ResponseFlagSetter flagSetter = new ResponseFlagSetter(isEnabled);
            result = new AbstractActionBuilder(value, isEnabled, new CallbackAdapter(flagSetter));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        onResult.invoke(ResultBoxing.box(result));
    }
}
