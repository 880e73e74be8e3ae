/*
 * Holds the paused state of the interactor's addStopsWithDialog so that call can stop at a
 * suspension and later carry on. On each resumption, invokeSuspend saves the delivered value,
 * marks state and calls addStopsWithDialog again with this object, so showDialog and stops are
 * still held in the fields.
 */
package app.miberen.details;

import app.fare3.TripOrder;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

// Continuation state for MibeRenDetailsInteractor.addStopsWithDialog.
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor", f = "MibeRenDetailsInteractor.kt", l = {807, 809, 810}, m = "addStopsWithDialog")
public final class AddStopsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public boolean showDialog;
    public TripOrder.ActiveTripOrder stops;
    public final MibeRenDetailsInteractor interactor;

    public AddStopsContinuation(MibeRenDetailsInteractor interactor, Continuation<? super AddStopsContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state as a resumption, the Kotlin continuation convention
        // that keeps a re-entry from being taken for a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.interactor.addStopsWithDialog(this);
    }
}
