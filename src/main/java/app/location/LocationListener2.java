/*
 * Callbacks for a location screen: change location, continue, back, acknowledge, and deep links
 * given as a type plus parameters.
 */
package app.location;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LocationListener2 {
    void didTapChangeLocation();

    void didTapContinue();

    void goBackRequest();

    void gotItRequest();

    void handleDeepLink(@NotNull String type, @NotNull Map<String, String> map);
}
