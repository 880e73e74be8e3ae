/*
 * Carries the suspended state of showCancelAlert on TalteDexInteractor.CancelTapHandler. Besides
 * label, result and the handler this$0, it has an extra Object field, L$0. On resume,
 * invokeSuspend stores the delivered value, flags label and re-enters the method through its
 * _access$ method, with null as the middle argument and this object last.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor$CancelTapHandler", f = "TalteDexInteractor.kt", l = { 260, 265 }, m = "showCancelAlert")
public final class ShowCancelAlertContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final TalteDexInteractor.CancelTapHandler this$0;

    public ShowCancelAlertContinuation(TalteDexInteractor.CancelTapHandler $receiver, Continuation<? super ShowCancelAlertContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the top bit only, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return TalteDexInteractor.CancelTapHandler._access$showCancelAlert(this.this$0, null, this);
    }
}
