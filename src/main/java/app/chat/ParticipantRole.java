/*
 * The two chat roles. getEntries returns one EnumEntries list, built from values() when the class
 * loads and shared by all callers.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParticipantRole {
    Sender,
    Receiver;

    @NotNull
    public static EnumEntries<ParticipantRole> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());
}
