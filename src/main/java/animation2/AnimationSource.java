/*
 * Lists four kinds of animation source. It also keeps a read-only EnumEntries list, built once
 * from values() and shared by every getEntries call.
 */
package animation2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnimationSource {
  GESTURE, API_ANIMATION, DEVELOPER_ANIMATION, OTHER;

  private static final EnumEntries<AnimationSource> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<AnimationSource> getEntries() {
    return entries;
  }
}
