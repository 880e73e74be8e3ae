/*
 * Continuation object that holds the state of the handler's requestNotificationPermission while it
 * is suspended, and resumes it. When resumed, invokeSuspend stores the result, marks the label,
 * and calls requestNotificationPermission again, passing this object. The fields label, nudgeInfo
 * and result carry the method's progress between those calls.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler", f = "CustomerAppNudgeInteractor.kt", l = {169}, m = "requestNotificationPermission")
public final class RequestNotificationPermissionContinuation extends ContinuationImpl {
    // State index of the suspended method; the sign bit is also set on resumption.
    public int label;
    // Nudge info kept across the suspension point, since re-entry passes no nudge info argument.
    public CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo nudgeInfo;
    public final CustomerAppNudgeInteractor.PrimaryActionTapHandler handler;
    public Object result;

    public RequestNotificationPermissionContinuation(CustomerAppNudgeInteractor.PrimaryActionTapHandler handler, kotlin.coroutines.Continuation<? super RequestNotificationPermissionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.handler = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The resumed value is stored before re-entry so that the method can read it from this
        // object.
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The nudge info argument is null here; the saved nudgeInfo field travels with this
        // continuation into the call.
        return this.handler.requestNotificationPermission((CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo) null, this);
    }
}
