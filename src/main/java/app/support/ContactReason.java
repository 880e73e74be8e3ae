package app.support;

import enums.a_2;
import enums.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each reason carries a string value, and None uses the empty string.
 */
public enum ContactReason {
    None(""),
    CustomMessage("message"),
    Location("location"),
    Contact("contact");

    @NotNull
    private final String value;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final a_2<ContactReason> ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static a_2<ContactReason> getEntries() {
        return ENTRIES;
    }

    ContactReason(String reason){
        this.value = reason;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
