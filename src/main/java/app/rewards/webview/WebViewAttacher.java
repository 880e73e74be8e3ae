/*
 * Attaches a web view built from the given params, reporting its events to the given listener.
 */
package app.rewards.webview;

import app.webview.security.PorterWebViewParams;
import app.webview.security.WebViewListener;

import org.jetbrains.annotations.NotNull;

public interface WebViewAttacher {
    void attachWebView(@NotNull PorterWebViewParams webViewParams, @NotNull WebViewListener webViewListener);
}
