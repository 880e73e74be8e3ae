/*
 * Renders WebViewState and exposes web view events as flows: back taps, dismissals, loading state
 * and service errors. It also loads a URL with a header map, passes a JSON string into the page,
 * reports whether a back press was handled, and offers a suspend wait that returns once loading
 * finishes.
 */
package app.webview2;

import java.util.Map;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.error.ServiceError;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface WebViewController extends Renderer2<WebViewState> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didDismiss();

    @NotNull
    Flow<Boolean> isPageLoading();

    void passParamsToTelvelioWebView(@NotNull String json);

    @NotNull
    Flow<ServiceError> onWebViewError();

    boolean handleBackPress();

    void load(@NotNull String url, @NotNull Map<String, String> headers);

    @Nullable
    Object waitTillLoadFinished(@NotNull Continuation<? super Unit> continuation);
}
