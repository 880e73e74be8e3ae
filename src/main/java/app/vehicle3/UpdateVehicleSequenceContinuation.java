package app.vehicle3;

import in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor;

import app.vehicleselection5.PelteRexState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds resumption state for the suspending updateVehicleSequence. The metadata maps it back to
 * that function for stack traces.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor", f = "PelteRexInteractor.kt", l = 463, m = "updateVehicleSequence")
public final class UpdateVehicleSequenceContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public PelteRexState vehicleSequenceConfig;

    public final PelteRexInteractor interactor;

    public UpdateVehicleSequenceContinuation(PelteRexInteractor interactor, Continuation<? super UpdateVehicleSequenceContinuation> completion) {
        super((Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption, so the call below reuses this object instead of
        // wrapping a new one.
        label |= Integer.MIN_VALUE;
        return PelteRexInteractor._access$updateVehicleSequence(interactor, null, this);
    }
}
