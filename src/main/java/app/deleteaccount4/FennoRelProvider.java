/*
 * Declares a suspending hook that attaches delete-account request info together with a back-tap
 * listener, using Kotlin's coroutine convention of a trailing Continuation.
 */
package app.deleteaccount4;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface FennoRelProvider {

    /**
     * Returns either the finished result or the coroutines suspension marker, as Kotlin suspend
     * functions do when seen from Java, so Java callers must supply the Continuation themselves.
     */
    @Nullable
    Object attachDeleteAccountRequestInfo(
            @NotNull DeleteAccountRequestedInfoParams request,
            @NotNull BackTapListener listener,
            @NotNull Continuation<? super Unit> $completion
    );

}
