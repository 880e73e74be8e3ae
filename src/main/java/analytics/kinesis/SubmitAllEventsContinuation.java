/*
 * Holds the suspended state of KinesisClient's submitAllEvents. On resumption invokeSuspend stores
 * the result, sets the sign bit of label, and re-enters that method through its static accessor
 * with this object, so the work continues from where it suspended.
 */
package analytics.kinesis;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.kmputils.analytics.analyticsclients.aws.KinesisClient",
        f = "KinesisClient.kt",
        l = 158,
        m = "submitAllEvents"
)
public final class SubmitAllEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public final KinesisClient client;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return KinesisClient._access$submitAllEvents(this.client, this);
    }

    /**
     * completion is the caller's continuation, which receives the final result.
     */
    public SubmitAllEventsContinuation(KinesisClient client, kotlin.coroutines.Continuation<? super SubmitAllEventsContinuation> completion) {
       super((kotlin.coroutines.Continuation) completion);
       this.client = client;
    }
}
