/*
 * Saves the paused state of the interactor's trackCustomerCallUserActionEvent between steps. Each
 * resumption writes the delivered value to result, flags state and calls the method again with
 * null as its first argument and this object, so eventName here is where the event name is held
 * across suspension.
 */
package app.miberen.details;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor", f = "MibeRenDetailsInteractor.kt", l = {448, 449}, m = "trackCustomerCallUserActionEvent")
public final class TrackCallContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public String eventName;
    public final MibeRenDetailsInteractor interactor;

    public TrackCallContinuation(MibeRenDetailsInteractor interactor, Continuation<? super TrackCallContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.interactor.trackCustomerCallUserActionEvent(null, this);
    }
}
