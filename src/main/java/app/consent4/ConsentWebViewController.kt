package app.consent4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import webview.UrlChangeListener;

public interface ConsentWebViewController {

    /**
     * This is a suspending call. It returns either COROUTINE_SUSPENDED or its result, which is why
     * the return type is Object.
     */
    @Nullable
    Object attachWebView(@NotNull String url,
                         @NotNull String title,
                         @NotNull UrlChangeListener listener,
                         @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachWebView(@NotNull Continuation<? super Unit> continuation);

}
