/*
 * Carries the suspended state of maybeShowBookAnyVehicleSection on
 * MibeRenDetailsInteractor.UpdateAllocationTimeRemaining, which this$0 holds. When resumed,
 * invokeSuspend records the delivered value in result and flags label. It then calls the method
 * again through its _access$ method, with null as the middle argument and this continuation last,
 * so the work continues where it paused.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$UpdateAllocationTimeRemaining", f = "MibeRenDetailsInteractor.kt", l = { 347 }, m = "maybeShowBookAnyVehicleSection")
public final class MaybeShowBookAnyVehicleSectionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MibeRenDetailsInteractor.UpdateAllocationTimeRemaining this$0;

    public MaybeShowBookAnyVehicleSectionContinuation(MibeRenDetailsInteractor.UpdateAllocationTimeRemaining $receiver, Continuation<? super MaybeShowBookAnyVehicleSectionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The bitwise OR keeps the resume point in the low bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return MibeRenDetailsInteractor.UpdateAllocationTimeRemaining._access$maybeShowBookAnyVehicleSection(this.this$0, null, this);
    }
}
