/*
 * Lists six activity classes, by fully qualified name, in one set held in a public static field.
 */
package app.javascript;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class ExcludedActivities {
  /**
   * Entries are plain strings, so lookups must compare a class's full name, not a Class object.
   */
  @NotNull
  public static final Set<String> excludedActivities = SetsKt.setOf(
      "com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity", "com.moengage.pushbase.internal.activity.PermissionActivity", "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity"
   );
}
