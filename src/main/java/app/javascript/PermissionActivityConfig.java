/*
 * Holds a one-element set naming a permission activity, a name that the excluded activities set
 * also lists.
 */
package app.javascript;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class PermissionActivityConfig {
  @NotNull
  public static final Set<String> permissionActivities = SetsKt.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");
}
