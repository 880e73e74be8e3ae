package app.javascript;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import collectionUtils.SetFactory;

public final class PermissionActivityConfig {
  /**
   * This single activity name is also listed in ExcludedActivities.
   */
  @NotNull
  public static final Set<String> permissionActivities = SetFactory.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");
}
