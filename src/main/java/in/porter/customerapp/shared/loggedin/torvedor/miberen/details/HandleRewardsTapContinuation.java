/*
 * Carries the suspended state of handleRewardsTap on MibeRenDetailsInteractor.RewardsTapHandler.
 * label is the resume point, result is the value handed back, and this$0 is the handler. On
 * resume, invokeSuspend saves the value and re-enters the handler's _access$ method with this same
 * object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$RewardsTapHandler", f = "MibeRenDetailsInteractor.kt", l = { 637 }, m = "handleRewardsTap")
public final class HandleRewardsTapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MibeRenDetailsInteractor.RewardsTapHandler this$0;

    public HandleRewardsTapContinuation(MibeRenDetailsInteractor.RewardsTapHandler $receiver, Continuation<? super HandleRewardsTapContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Only the top bit changes, so a label of 1 becomes 0x80000001 and the resume point stays
        // readable in the low bits.
        this.label |= Integer.MIN_VALUE;
        return MibeRenDetailsInteractor.RewardsTapHandler._access$handleRewardsTap(this.this$0, this);
    }
}
