package in.porter.customerapp.shared.loggedin.review.renteren;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine continuation for [TalteLixTapHandler.handleTalteLixTap].
 */
@DebugMetadata(
    f = "RenteRenInteractor.kt",
    l = {89, 93},
    m = "handleTalteLixTap",
    c = "in.porter.customerapp.shared.loggedin.review.renteren.RenteRenInteractor$TalteLixTapHandler")
public final class HandleTalteLixTapContinuation extends ContinuationImpl {
    // Value or failure that the resumed handleTalteLixTap call will see; invokeSuspend sets it
    // before re-entering.
    public Object result;
    public int label;
    // Holds an exception across a suspension point so a later step can still reach it after
    // resuming.
    @Nullable
    public Exception error;
    public final RenteRenInteractor.TalteLixTapHandler tapHandler;

    public HandleTalteLixTapContinuation(RenteRenInteractor.TalteLixTapHandler talteLixTapHandler,
        Continuation<? super HandleTalteLixTapContinuation> continuation) {
        super((Continuation<Object>) continuation);
        tapHandler = talteLixTapHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells handleTalteLixTap that this call resumes this continuation
        // and is not a fresh call; the low bits still select the step.
        this.label |= Integer.MIN_VALUE;
        return RenteRenInteractor.TalteLixTapHandler.handleTalteLixTap(tapHandler, this);
    }
}
