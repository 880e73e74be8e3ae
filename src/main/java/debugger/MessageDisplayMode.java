/*
 * Declares two message display modes, TOAST and EMBEDDED. getEntries returns a single EnumEntries
 * list built once from values() when the class loads.
 */
package debugger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageDisplayMode {
    TOAST,

    EMBEDDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessageDisplayMode> getEntries() {
        return $ENTRIES;
    }
}
