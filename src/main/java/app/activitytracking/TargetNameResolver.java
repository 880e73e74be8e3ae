/*
 * Maps any non-null object to a target name, which may be null.
 */
package app.activitytracking;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TargetNameResolver {
  @Nullable
  String getTargetName(@NotNull Object source);
}
