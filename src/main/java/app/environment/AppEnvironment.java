/*
 * Lists the three app environments, with an entry list built once from values() when the class
 * loads.
 */
package app.environment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppEnvironment {
    LIVE,
    TEST,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }
}
