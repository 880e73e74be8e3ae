/*
 * Holds the state of a paused processUnAuthEvents call on an EventBatchHandler: the resume result,
 * the step counter and an items list. On resume, invokeSuspend saves the result, flags label and
 * calls back into the handler's access method. It passes null as the first argument and itself as
 * the continuation.
 */
package analytics.kafka.processor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "EventBatchHandler.kt",
    l = {121, 123},
    m = "processUnAuthEvents",
    c = "in.porter.kmputils.analytics.analyticsclients.kafka.processor.EventBatchHandler"
)
public final class UnAuthEventsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List items;
    public final EventBatchHandler this$0;

    public UnAuthEventsContinuation(
            EventBatchHandler owner,
            Continuation<? super UnAuthEventsContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.this$0 = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object actionResult) {
        result = actionResult;
        // OR-ing in the sign bit keeps the step in the low bits, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return EventBatchHandler._access$processUnAuthEvents(this$0, null, this);
    }
}
