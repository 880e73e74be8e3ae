package app.verifyotp2;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both methods are suspending. They may return the suspended marker and complete later through the
 * continuation.
 */
public interface CalnoTorHandler {
    @Nullable
    Object attachCalnoTor(@NotNull CalnoTorActions calnoTorActions, @NotNull CalnoTorParams calnoTorParams, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachCalnoTor(@NotNull Continuation<? super Unit> continuation);
}
