/*
 * Keeps the paused state of the toggle handler's handleUseMyMobNumberToggleChange suspend method
 * so it can stop and later continue. On resumption, invokeSuspend stores the outcome, flags label
 * and calls back into the handler method, which reads label and result to pick up at the right
 * step.
 */
package in.porter.customerapp.shared.loggedin.requestcontact;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$UseMyMobNumberToggleChangesHandler", f = "RequestContactInteractor.kt", l = {132, 133, 134}, m = "handleUseMyMobNumberToggleChange")
public final class HandleUseMyMobNumberToggleChangeContinuation extends ContinuationImpl {
    public boolean flag;
    // Value or failure delivered on resumption, read by the handler method after it re-enters.
    public Object result;
    // Resume step index kept between calls.
    public int label;

    public final RequestContactInteractor.UseMyMobNumberToggleChangesHandler handler;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // high bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the handler method recognise its own continuation and
        // resume instead of starting afresh.
        return RequestContactInteractor.UseMyMobNumberToggleChangesHandler._access$handleUseMyMobNumberToggleChange(this.handler, false, this);
    }

    public HandleUseMyMobNumberToggleChangeContinuation(RequestContactInteractor.UseMyMobNumberToggleChangesHandler useMyMobNumberToggleChangesHandler, Continuation<? super HandleUseMyMobNumberToggleChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = useMyMobNumberToggleChangesHandler;
    }
}
