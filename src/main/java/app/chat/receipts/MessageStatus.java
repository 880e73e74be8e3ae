/*
 * Enumerates three message delivery states, SENT, DELIVERED and READ, and exposes them as an
 * EnumEntries list built once from values().
 */
package app.chat.receipts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageStatus {
    SENT,
    DELIVERED,
    READ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
