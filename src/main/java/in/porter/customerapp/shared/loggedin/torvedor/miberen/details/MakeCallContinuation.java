/*
 * Carries the suspended state of makeCall on MibeRenDetailsInteractor.CallTapHandler. label holds
 * the resume point, result holds the value handed back, and this$0 is the handler. On resume,
 * invokeSuspend stores the value, flags label and re-enters makeCall through its _access$ method
 * with this same object, passing null as the middle argument.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$CallTapHandler", f = "MibeRenDetailsInteractor.kt", l = { 399 }, m = "makeCall")
public final class MakeCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MibeRenDetailsInteractor.CallTapHandler this$0;

    public MakeCallContinuation(MibeRenDetailsInteractor.CallTapHandler $receiver, Continuation<? super MakeCallContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets only the sign bit, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return MibeRenDetailsInteractor.CallTapHandler._access$makeCall(this.this$0, null, this);
    }
}
