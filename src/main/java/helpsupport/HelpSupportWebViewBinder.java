/*
 * Suspend contract for attaching and detaching two web views, TelvelioWebView and FendaTec, each
 * attached with its params and a back listener.
 */
package helpsupport;

import app.telvelio.BackTapListener;
import app.telvelio.FendaTecParams;

import app.pelvenex.BackDismissListener;
import app.pelvenex.TelvelioWebViewParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HelpSupportWebViewBinder {
    /**
     * As Kotlin suspend functions, each returns either its result or the suspended marker, and
     * finishes through the given Continuation.
     */
    @Nullable
    Object attachTelvelioWebView(@NotNull TelvelioWebViewParams params, @NotNull BackDismissListener listener, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    Object detachTelvelioWebView(@NotNull Continuation<? super Unit> continuation);
    @Nullable
    Object attachFendaTec(@NotNull FendaTecParams params, @NotNull BackTapListener listener, @NotNull Continuation<? super Unit> continuation);
    @Nullable
    Object detachFendaTec(@NotNull Continuation<? super Unit> continuation);
}
