/*
 * Suspension frame for IxtelinClient's setupUserAttributes, which has one suspension point. It
 * holds the owning client, the label and the last resume value. invokeSuspend records the value,
 * sets the sign bit of state to mark a resume, and re-enters through the client's
 * _access$setupUserAttributes with this frame.
 */
package app.analytics16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "IxtelinClient.kt",
        l = {94},
        m = "setupUserAttributes",
        c = "in.porter.kmputils.analytics.analyticsclients.nudge.IxtelinClient"
)
public final class SetupUserAttributesContinuation extends ContinuationImpl {
    public int state;
    public Object $result;
    public final IxtelinClient this$0;

    public SetupUserAttributesContinuation(IxtelinClient client, Continuation<? super SetupUserAttributesContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = client;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.$result = result;
        this.state |= Integer.MIN_VALUE;
        return IxtelinClient._access$setupUserAttributes(this.this$0, this);
    }
}
