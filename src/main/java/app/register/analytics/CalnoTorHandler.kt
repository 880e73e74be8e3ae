package app.register.analytics;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams;

import app.analytics.zalviria.RegisterEventListener;
import app.analytics.zalviria.ZalviRiaParams;
import app.auth2.RetryListener;
import app.auth2.SessionExpiredParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CalnoTorHandler {
    /**
     * Suspends; completion arrives through the continuation as Unit. Pair with
     * detachCalnoTor.
     */
    @Nullable
    Object attachCalnoTor(@NotNull CalnoTorActions actions, @NotNull CalnoTorParams params, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachCalnoTor(@NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike the customer-app error pair, session-expired and frequency-questions attach and
     * detach without suspending; each attach pairs with its detach.
     */
    void attachSessionExpired(@NotNull RetryListener listener, @NotNull SessionExpiredParams params);

    void detachSessionExpired();

    void attachZalviRia(@NotNull RegisterEventListener listener, @NotNull ZalviRiaParams params);

    void detachZalviRia();
}
