/*
 * Two-valued state, attached or detached, whose entries list is built once when the class loads
 * and then shared.
 */
package app.stream;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AttachmentState {
   ATTACHED,
   DETACHED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AttachmentState> getEntries() {
      return $ENTRIES;
   }
}
