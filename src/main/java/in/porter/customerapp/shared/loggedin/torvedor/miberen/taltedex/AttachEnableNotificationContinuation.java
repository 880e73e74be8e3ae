/*
 * Carries the suspended state of attachEnableNotification on
 * TalteDexInteractor.AttachEnableNotificationHandler. label is the resume point, result is the
 * value handed back, and this$0 is the handler. On resume, invokeSuspend saves the value, flags
 * label and re-enters the handler's _access$ method with this same object, so the call goes on
 * from where it stopped.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor$AttachEnableNotificationHandler", f = "TalteDexInteractor.kt", l = { 368, 372, 373 }, m = "attachEnableNotification")
public final class AttachEnableNotificationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TalteDexInteractor.AttachEnableNotificationHandler this$0;

    public AttachEnableNotificationContinuation(TalteDexInteractor.AttachEnableNotificationHandler $receiver, Continuation<? super AttachEnableNotificationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit only, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return TalteDexInteractor.AttachEnableNotificationHandler._access$attachEnableNotification(this.this$0, this);
    }
}
