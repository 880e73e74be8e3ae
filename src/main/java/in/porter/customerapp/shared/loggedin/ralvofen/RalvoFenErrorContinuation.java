package in.porter.customerapp.shared.loggedin.ralvofen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the suspending
 * {@link RalvoFenInteractor.UpdateRalvoFenError#handleRalvoFenError}.
 */
@DebugMetadata(
  f = "RalvoFenInteractor.kt",
  l = 67,
  m = "handleRalvoFenError",
  c = "in.porter.customerapp.shared.loggedin.ralvofen.RalvoFenInteractor$UpdateRalvoFenError"
)
public final class RalvoFenErrorContinuation extends ContinuationImpl {

    /**
     * The handler whose handleRalvoFenError this frame belongs to; every resume
     * re-enters that same instance.
     */
    public final RalvoFenInteractor.UpdateRalvoFenError handler;

    public int label;

    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Saved before re-entry so the body can read the awaited call's value or failure.
        this.result = $result;
        // marks the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Every resume passes null for the second argument. Only the first call supplies it, so
        // the body cannot rely on that parameter after suspending, only on this frame.
        return RalvoFenInteractor.UpdateRalvoFenError._access$handleRalvoFenError(this.handler, null, this);
    }

    public RalvoFenErrorContinuation(RalvoFenInteractor.UpdateRalvoFenError handler, Continuation<? super RalvoFenErrorContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }
}
