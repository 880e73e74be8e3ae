/*
 * Contract for an analytics client. init takes a key and may throw any Exception. The other calls
 * set the user, its attributes and the current screen, record events (properties may be null) or
 * screen names, and log out.
 */
package app.analytics16;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NudgeAnalyticsClient {
    void init(@NotNull String key) throws Exception;

    void setUser(@NotNull String userId);

    void setUserAttributes(@NotNull Map<String, ?> attributes);

    void setCurrentScreenName(@NotNull String screenName);

    void recordEvent(@NotNull String eventName, @Nullable Map<String, ?> properties);

    void recordScreenName(@NotNull String screenName);

    void logout();
}
