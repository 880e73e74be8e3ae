/*
 * Continuation object for CheckExistsInteractor.retryRefreshAppConfig. On resume, invokeSuspend
 * stores the incoming value, sets the label's sign bit, and calls retryRefreshAppConfig with
 * itself. Unlike the other continuations here, it has one extra public slot, L$0.
 */
package app.loggedout.checkexists;

import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CheckExistsInteractor.kt",
        l = {155, 158, 159},
        m = "retryRefreshAppConfig",
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor"
)
public final class RetryRefreshAppConfigContinuation extends ContinuationImpl {
    // Public, like label and result, so code outside this class can read and write it; this class
    // only declares it.
    public Object L$0;
    public int label;
    public Object result;
    public final CheckExistsInteractor interactor;

    public RetryRefreshAppConfigContinuation(CheckExistsInteractor interactor, Continuation<? super RetryRefreshAppConfigContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object keeps L$0, label and result reachable by the method on re-entry.
        return this.interactor.retryRefreshAppConfig(this);
    }
}
