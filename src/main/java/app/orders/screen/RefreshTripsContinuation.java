/*
 * Holds the suspended state of TripsInteractor.refreshTrips so that coroutine can pause and later
 * continue. When the awaited value arrives, invokeSuspend stores it, flags the label as resuming
 * and calls refreshTrips again with this same object, which reads result and label to pick up
 * where it stopped.
 */
package app.orders.screen;

import in.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "TripsInteractor.kt",
        l = {217, 218},
        m = "refreshTrips",
        c = "in.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor"
)
public final class RefreshTripsContinuation extends ContinuationImpl {
        public Object result;
        // Records the suspension point refreshTrips last reached; it is read back on resume along
        // with the high bit set in invokeSuspend.
        public int label;
        public final TripsInteractor interactor;

        public RefreshTripsContinuation(TripsInteractor interactor, Continuation<? super RefreshTripsContinuation> $completion) {
            super((Continuation) $completion);
            this.interactor = interactor;
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object $result) {
            // Stored before re-entry so refreshTrips can read the value it was waiting for.
            this.result = $result;
            // high bit tells refreshTrips that this continuation is being resumed
            this.label |= Integer.MIN_VALUE;
            return this.interactor.refreshTrips(this);
        }
    }
