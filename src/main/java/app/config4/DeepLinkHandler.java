/*
 * Single-method callback that receives a deep-link string together with a string-to-string map.
 */
package app.config4;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkHandler {
    void handleDeepLink(@NotNull String str, @NotNull Map<String, String> map);
}
