/*
 * Keeps the paused state of the disconnect-tap handler's suspending handleDisconnectRequest call
 * between suspension and resumption. On resume, invokeSuspend records the incoming value, sets the
 * sign bit of label and re-enters the handler through its accessor. It hands this object back in,
 * so the handler continues from the saved label and sees the saved result.
 */
package in.porter.customerapp.shared.loggedin.dorreno.mitebex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending
 * {@link MiteBexInteractor.DisconnectTapHandler#handleDisconnectRequest(kotlin.coroutines.Continuation)}.
 */
@DebugMetadata(
  f = "MiteBexInteractor.kt",
  l = 86,
  m = "handleDisconnectRequest",
  c = "in.porter.customerapp.shared.loggedin.dorreno.mitebex.MiteBexInteractor$DisconnectTapHandler"
)
public final class DisconnectRequestContinuation extends ContinuationImpl {

    /**
     * The handler re-entered on every resume; it is fixed at construction.
     */
    public final MiteBexInteractor.DisconnectTapHandler handler;

    public int label;

    /**
     * The value or failure delivered by the most recent resume, kept for the re-entered
     * handleDisconnectRequest to read.
     */
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return MiteBexInteractor.DisconnectTapHandler._access$handleDisconnectRequest(this.handler, this);
    }

    /**
     * The caller's continuation goes to the base class, which resumes it when
     * handleDisconnectRequest finishes.
     */
    public DisconnectRequestContinuation(MiteBexInteractor.DisconnectTapHandler handler, Continuation<? super DisconnectRequestContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }
}
