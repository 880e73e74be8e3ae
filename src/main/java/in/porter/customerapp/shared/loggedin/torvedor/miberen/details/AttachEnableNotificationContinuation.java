/*
 * Carries the suspended state of the attachEnableNotification call on
 * MibeRenDetailsInteractor.AttachEnableNotificationHandler, so that the call can pause and later
 * continue. label holds the resume point, result holds the value handed back, and this$0 is the
 * handler. On resume, invokeSuspend records the delivered value and re-enters the handler through
 * its _access$ method, passing this same object back.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$AttachEnableNotificationHandler", f = "MibeRenDetailsInteractor.kt", l = { 668, 672, 673 }, m = "attachEnableNotification")
public final class AttachEnableNotificationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MibeRenDetailsInteractor.AttachEnableNotificationHandler this$0;

    public AttachEnableNotificationContinuation(MibeRenDetailsInteractor.AttachEnableNotificationHandler $receiver, Continuation<? super AttachEnableNotificationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the sign bit while the lower bits keep the resume point, so a stored label of 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return MibeRenDetailsInteractor.AttachEnableNotificationHandler._access$attachEnableNotification(this.this$0, this);
    }
}
