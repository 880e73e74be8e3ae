/*
 * Continuation-passing form of a Kotlin suspend function that attaches delete-account request info
 * from the params and back-tap listener, completing with Unit or returning a suspension marker.
 */
package account.deletion;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeleteAccountRequestAttacher {

    @Nullable
    Object attachDeleteAccountRequestInfo(
            @NotNull DeleteAccountRequestedInfoParams params,
            @NotNull BackTapListener backTapListener,
            @NotNull Continuation<? super Unit> continuation
    );
}
