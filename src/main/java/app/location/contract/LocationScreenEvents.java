/*
 * Callbacks a location screen sends to its handler: navigation taps, confirmation taps, and deep
 * links with string parameters.
 */
package app.location.contract;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LocationScreenEvents {
    void didTapChangeLocation();

    void didTapContinue();

    void goBackRequest();

    void gotItRequest();

    void handleDeepLink(@NotNull String deepLink, @NotNull Map<String, String> params);

    void onBackTap();
}
