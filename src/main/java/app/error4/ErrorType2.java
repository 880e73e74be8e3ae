/*
 * Enumerates seven error categories, from server, domain and parsing failures to network and IO
 * ones, and exposes them as an EnumEntries list built once from values().
 */
package app.error4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ErrorType2 {
    SERVER_EXCEPTION,
    DOMAIN_EXCEPTION,
    PARSING_EXCEPTION,
    UNAUTHORIZED_EXCEPTION,
    UNKNOWN_EXCEPTION,
    NETWORK_EXCEPTION,
    IO_EXCEPTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ErrorType2> getEntries() {
        return $ENTRIES;
    }
}
