/*
 * Three error categories, API, NETWORK and UNKNOWN, with a Kotlin entries list built once from
 * values() and returned by getEntries.
 */
package apierror;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ErrorType2 {
    API,
    NETWORK,
    UNKNOWN;

    private static final EnumEntries<ErrorType2> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ErrorType2> getEntries() {
        return entries;
    }
}
