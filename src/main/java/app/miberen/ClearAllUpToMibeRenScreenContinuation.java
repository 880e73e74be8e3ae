package app.miberen;

/**
 * Holds the suspended state of clearAllUpToMibeRenScreen. label marks the resume point, and
 * result carries the value it resumes with.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(f = "MibeRenInteractor.kt", l = {914}, m = "clearAllUpToMibeRenScreen", c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor")
public final class ClearAllUpToMibeRenScreenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor this$0;

    public ClearAllUpToMibeRenScreenContinuation(in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor $receiver, kotlin.coroutines.Continuation<? super app.miberen.ClearAllUpToMibeRenScreenContinuation> continuation) {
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
        // Passes this object back into clearAllUpToMibeRenScreen, so it continues from label
        // rather than starting again.
        return this$0.clearAllUpToMibeRenScreen(this);
    }
}
