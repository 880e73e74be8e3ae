/*
 * Two authentication modes; getEntries returns the constants as a list built once from values() at
 * class initialization.
 */
package app.auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthMode {
    LOGIN,
    SIGN_UP;

    @NotNull
    public static EnumEntries<AuthMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
