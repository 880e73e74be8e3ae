/*
 * Holds the suspended state of MibeRenInteractor's handleOrderEditResult so that method can pick
 * up where it paused. invokeSuspend records the resume value and flags label before handing this
 * object back to handleOrderEditResult.
 */
package app.miberen;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "MibeRenInteractor.kt", l = {360, 363}, m = "handleOrderEditResult", c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor")
public final class HandleOrderEditResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor this$0;

    public HandleOrderEditResultContinuation(in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor $receiver, kotlin.coroutines.Continuation<? super app.miberen.HandleOrderEditResultContinuation> continuation) {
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
        // This is an instance call, unlike the accessor-based continuations in this package.
        // Whatever it returns, a value or the suspension marker, goes back to the resumer.
        return this$0.handleOrderEditResult(this);
    }
}
