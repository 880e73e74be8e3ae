package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xQ.d_2;
import xQ.f_2;

/**
 * Saved state that lets requestNotificationPermission resume after it suspends.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler", f = "CustomerAppNudgeInteractor.kt", l = {169}, m = "requestNotificationPermission")
public final class RequestNotificationPermissionContinuation extends d_2 {
    public int label;
    public NudgeParams.NudgeInfo.HomeScreenNudgeInfo nudgeInfo;
    public final CustomerAppNudgeInteractor.PrimaryActionTapHandler handler;
    public Object result;

    public RequestNotificationPermissionContinuation(CustomerAppNudgeInteractor.PrimaryActionTapHandler handler, vQ.d_2<? super RequestNotificationPermissionContinuation> continuation) {
        super((vQ.d_2) continuation);
        this.handler = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The result is stored before re-entry so that the resumed call can read it.
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The info argument is null. The nudgeInfo saved in this object is the only copy of it
        // that this re-entry carries.
        return this.handler.requestNotificationPermission((NudgeParams.NudgeInfo.HomeScreenNudgeInfo) null, this);
    }
}
