/*
 * Extends the ClassifierBase contract with a kind for class descriptions.
 */
package kotlin.metadata2;

import org.jetbrains.annotations.NotNull;

public interface ClassInfo extends ClassifierBase {
  @NotNull
  public ClassKind getClassKind();
}
