/*
 * Contract for handling a deeplink string together with its key-value parameters.
 */
package app.root;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DeeplinkHandler {
    void handleDeeplink(@NotNull String deeplink, @NotNull Map<String, String> params);
}
