/*
 * Carries the suspended state of handleRewardsTap on TalteDexInteractor.RewardsTapHandler. label
 * marks the resume point, result keeps the value handed back, and this$0 is the handler.
 * invokeSuspend stores that value, flags label and calls the _access$ method again with this same
 * object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor$RewardsTapHandler", f = "TalteDexInteractor.kt", l = { 340 }, m = "handleRewardsTap")
public final class HandleRewardsTapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TalteDexInteractor.RewardsTapHandler this$0;

    public HandleRewardsTapContinuation(TalteDexInteractor.RewardsTapHandler $receiver, Continuation<? super HandleRewardsTapContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The OR leaves the low bits intact, so 1 becomes 0x80000001 and the resume point is still
        // readable.
        this.label |= Integer.MIN_VALUE;
        return TalteDexInteractor.RewardsTapHandler._access$handleRewardsTap(this.this$0, this);
    }
}
