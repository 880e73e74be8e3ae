/*
 * Declares analytics operations for login and logout, for setting one typed user attribute or a
 * map of extra attributes, and for recording named events whose property map may be null.
 */
package app.analytics13;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.analytics.moengage.MoEngageUserAttributes;

public interface AnalyticsTracker2 {

    void onLogin(@NotNull String userId);

    void onLogout();

    void setUserAttribute(@NotNull MoEngageUserAttributes attribute);

    void setAdditionalUserAttributes(@NotNull Map<String, ? extends Object> additionalProperties);

    void recordEvent(@NotNull String eventName, @Nullable Map<String, ? extends Object> properties);
}
