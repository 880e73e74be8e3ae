/*
 * Holds three empty default sets, for in-app opt-out activities, tracking white-listed packages
 * and tracking opted-out activities, each also returned by a matching static getter.
 */
package app.javascript;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class ConfigDefaults {
  @NotNull
  public static final Set<Class<?>> inAppOptOutActivities = SetsKt.emptySet();

  @NotNull
  public static final Set<String> trackingWhiteListedPackages = SetsKt.emptySet();

  @NotNull
  public static final Set<Class<?>> trackingOptedOutActivities = SetsKt.emptySet();

  /**
   * The getters return the very field instances, so every caller shares one set rather than
   * receiving its own.
   */
  @NotNull
  public static final Set<Class<?>> getINAPP_CONFIG_DEFAULT_INAPP_OPT_OUT_ACTIVITIES() {
    return inAppOptOutActivities;
  }

  @NotNull
  public static final Set<String> getTRACKING_CONFIG_WHITE_LISTED_PACKAGES() {
    return trackingWhiteListedPackages;
  }

  @NotNull
  public static final Set<Class<?>> getTRACKING_CONFIG_DEFAULT_OPTED_OUT_ACTIVITIES() {
    return trackingOptedOutActivities;
  }
}
