/*
 * Holds the suspended state of the owning tracing client's initActual call so that the call can be
 * resumed; the fields keep a saved argument, the last resume result and the resume label.
 */
package app.tracing3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.kmputils.commons.tracing.DatadogTracingClient", f = "DatadogTracingClient.kt", l = 74, m = "initActual")
public final class InitActualContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object arg;
    public Object result;
    public int label;
    public final DatadogTracingClient this$0;

    public InitActualContinuation(final DatadogTracingClient this$0, final kotlin.coroutines.Continuation<? super InitActualContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = this$0;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters initActual with null as the first argument and this object as its
        // continuation, so on resumption it works from the state stored here.
        return this.this$0.initActual(null, this);
    }
}
