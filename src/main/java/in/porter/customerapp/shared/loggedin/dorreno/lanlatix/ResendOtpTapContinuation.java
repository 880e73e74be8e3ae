/*
 * Holds the paused state of the resend-OTP tap handler's suspending onResendOtpTap call so that it
 * can be resumed later. When it is resumed, invokeSuspend stores the delivered value, flags label
 * and calls back into the handler through its accessor. It passes this same object along, so the
 * re-entered call reads the label and result saved here.
 */
package in.porter.customerapp.shared.loggedin.dorreno.lanlatix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending
 * {@link LanlaTixInteractor.ResendOtpTapHandler#onResendOtpTap(kotlin.coroutines.Continuation)}.
 */
@DebugMetadata(
  f = "LanlaTixInteractor.kt",
  l = 66,
  m = "onResendOtpTap",
  c = "in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor$ResendOtpTapHandler"
)
public final class ResendOtpTapContinuation extends ContinuationImpl {

    /**
     * The handler that owns the paused call; each resume re-enters this same instance.
     */
    public final LanlaTixInteractor.ResendOtpTapHandler handler;

    /**
     * Index of the point where the call paused; resuming sets the sign bit, so a label of 1
     * becomes 1 | 0x80000000 = -2147483647.
     */
    public int label;

    /**
     * The value or failure from the latest resume, read by the re-entered call.
     */
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return LanlaTixInteractor.ResendOtpTapHandler._access$onResendOtpTap(this.handler, this);
    }

    /**
     * completion is the caller's continuation; the base class keeps it so it can be resumed once
     * onResendOtpTap completes.
     */
    public ResendOtpTapContinuation(LanlaTixInteractor.ResendOtpTapHandler handler, Continuation<? super ResendOtpTapContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }
}
