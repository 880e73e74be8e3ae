/*
 * Two party roles, Sender and Receiver; getEntries() returns an entry list built once from
 * values() at class initialisation.
 */
package app.review.di2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PartyRole {
    Sender, Receiver;

    private static final EnumEntries<PartyRole> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PartyRole> getEntries() {
        return $ENTRIES;
    }
}
