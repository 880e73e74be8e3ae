/*
 * Holds the suspended state of collectClientStatus on a CentralAnalyticsManagerImpl, whose body
 * pauses at two points. The state kept across a pause is an AnalyticsClient, an untyped value and
 * a Throwable, along with the resume point in label.
 */
package analytics7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import analytics.client.AnalyticsClient;

@DebugMetadata(c = "in.porter.kmputils.analytics.CentralAnalyticsManagerImpl", f = "CentralAnalyticsManagerImpl.kt", l = {37, 47}, m = "collectClientStatus")
public final class CollectClientStatusContinuation extends ContinuationImpl {

    // These three values stay set between suspensions, so the call can carry on with the same
    // client, value and error.
    public AnalyticsClient L$0;
    public Object L$1;
    public Throwable L$2;

    public int label;
    public Object result;

    public final CentralAnalyticsManagerImpl this$0;

    public CollectClientStatusContinuation(CentralAnalyticsManagerImpl centralAnalyticsManagerImpl, Continuation<? super CollectClientStatusContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = centralAnalyticsManagerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The high bit marks this as a resumption, and the low bits still select the resume point.
        this.label |= Integer.MIN_VALUE;
        return CentralAnalyticsManagerImpl._access$collectClientStatus(this.this$0, null, this);
    }
}
