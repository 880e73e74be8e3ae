/*
 * Holds the paused state of a suspending collectUserState call on an AnalyticsClientAbs: the
 * client, the last value it was resumed with, and a label marking where it stopped. When resumed,
 * it hands itself back to that call.
 */
package analytics.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.analytics.analyticsclients.AnalyticsClientAbs", f = "AnalyticsClientAbs.kt", l = {49}, m = "collectUserState")
public final class CollectUserStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsClientAbs client;

    public CollectUserStateContinuation(AnalyticsClientAbs analyticsClientAbs, Continuation<? super CollectUserStateContinuation> continuation) {
        super((Continuation) continuation);
        this.client = analyticsClientAbs;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the value or failure the coroutine was resumed with, so the re-entered call can
        // read it.
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered call returns: either a suspension marker or its finished
        // result.
        return AnalyticsClientAbs._access$collectUserState(this.client, this);
    }
}
