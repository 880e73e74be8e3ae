/*
 * Enumerates six kinds of Kotlin classifier, each paired with a lowercase, underscore-separated
 * type string.
 */
package kotlin.metadata2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClassKind {
  INTERFACE("interface"),
  CLASS("class"),
  ENUM_CLASS("enum_class"),
  ENUM_ENTRY("enum_entry"),
  OBJECT("object"),
  ANNOTATION_CLASS("annotation_class");

  /**
   * Built once from values(), so getEntries always returns this one list, in declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  @NotNull
  private final String type;

  ClassKind(String type) {
    this.type = type;
  }

  @NotNull
  public final String getType() {
    return type;
  }

  @NotNull
  public static EnumEntries<ClassKind> getEntries() {
    return $ENTRIES;
  }
}
