/*
 * Lists three party roles and exposes them as a Kotlin `EnumEntries` list, in declaration order.
 */
package app.roles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PartyRole {
    SENDER,
    RECEIVER,
    DEFAULT;

    /**
     * Built once from `values()` when the class is loaded.
     */
    private static final EnumEntries<PartyRole> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PartyRole> getEntries() {
        return entries;
    }
}
