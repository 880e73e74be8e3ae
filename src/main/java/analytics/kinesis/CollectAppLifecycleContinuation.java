package analytics.kinesis;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of a suspended collectAppLifecycle call on KinesisClient. Resuming stores the
 * result and re-enters that method with this object.
 */
@xQ.f_2(
        c = "in.porter.kmputils.analytics.analyticsclients.aws.KinesisClient",
        f = "KinesisClient.kt",
        l = 123,
        m = "collectAppLifecycle"
)
public final class CollectAppLifecycleContinuation extends xQ.d_2 {
    public Object result;
    public int label;

    public final KinesisClient client;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits before re-entering.
        this.label |= Integer.MIN_VALUE;
        return KinesisClient._access$collectAppLifecycle(this.client, this);
    }

    public CollectAppLifecycleContinuation(KinesisClient client, vQ.d_2<? super CollectAppLifecycleContinuation> completion) {
        super((vQ.d_2) completion);
        this.client = client;
    }
}
