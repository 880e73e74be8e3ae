/*
 * Saved state of MibeRenInteractor's suspended attachCancellationConfirmation. label records where
 * to continue, result holds the value it resumes with, and the other fields keep values across the
 * suspension. When the awaited call finishes, invokeSuspend stores the result, marks label and
 * re-enters the interactor method with this object.
 */
package app.miberen;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "MibeRenInteractor.kt", l = {1009, 1011}, m = "attachCancellationConfirmation", c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor")
public final class AttachCancellationConfirmationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.String crn;
    public in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo cancellationInfo;
    public in.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationData confirmationData;
    public long timestamp;
    public java.lang.Object result;
    public int label;
    public final in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor this$0;

    public AttachCancellationConfirmationContinuation(in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor $receiver, kotlin.coroutines.Continuation<? super app.miberen.AttachCancellationConfirmationContinuation> continuation) {
        // Passing in the caller's continuation links this frame to it, so the caller resumes once
        // attachCancellationConfirmation completes.
        super((kotlin.coroutines.Continuation) continuation);
        this$0 = $receiver;
    }

    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull
    java.lang.Object $result) {
        this.result = $result;
        // flag the call as a resumption of this continuation
        label |= 0x80000000;
        // Re-enters through the static accessor, with the interactor as its first argument. Its
        // return value is handed straight back as the outcome of this resume.
        return in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor._access$attachCancellationConfirmation(this$0, null, null, 0L, null, this);
    }
}
