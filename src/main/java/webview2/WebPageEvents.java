/*
 * Adds to the web page view and config loader flows for URL changes, native open-URL callbacks,
 * web events and common-attribute requests, plus passCommonAttributes to hand back a map.
 */
package webview2;

import config2.ConfigLoader;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface WebPageEvents extends WebPageView, ConfigLoader {
    @NotNull
    Flow<String> onUrlChanged();
    @NotNull
    Flow<String> onOpenUrlNativeCallback();
    @NotNull
    Flow<String> onSendWebEvents();
    @NotNull
    Flow<Unit> onRequestCommonAttributes();
    void passCommonAttributes(@NotNull Map<String, ? extends Object> attributes);

}
