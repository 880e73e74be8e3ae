package nudge5;

import in.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent;

import nudge4.NudgeFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NudgeRepository {

    /**
     * The booking id may be null. The NudgeFlow is delivered through the continuation.
     */
    @Nullable
    Object fetchNudge(@Nullable Integer bookingId, @NotNull Continuation<? super NudgeFlow> cont);

    /**
     * Records a pop-up event with its result, source and time, then completes with Unit.
     */
    @Nullable
    Object recordPopUpEvent_rTeI4JM(@NotNull PopUpEvent popUpEvent, @NotNull String result, @NotNull String source, double time, @NotNull Continuation<? super Unit> cont);

}
