/*
 * Reasons a support contact can carry, each paired with a fixed string that getValue returns.
 */
package app.support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContactReason {
    None(""),
    CustomMessage("message"),
    Location("location"),
    Contact("contact");

    @NotNull
    private final String value;

    private static final EnumEntries<ContactReason> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContactReason> getEntries() {
        return ENTRIES;
    }

    /**
     * The string is stored as given and returned unchanged by getValue.
     */
    ContactReason(String reason){
        this.value = reason;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
