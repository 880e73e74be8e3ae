/*
 * Attaches a web view for a URL and base URL, reports URL changes to a listener, and detaches it.
 */
package app.referral2;

import org.jetbrains.annotations.NotNull;

import webview.UrlChangeListener;

public interface WebViewHost {

    void attachWebView(@NotNull final String url, @NotNull final String baseUrl, @NotNull final UrlChangeListener urlChangeListener);

    void detachWebView();
}
