/*
 * Declares four cache modes, API, DEFAULT, CACHED and LOCAL, and exposes them through an
 * EnumEntries list built once from values().
 */
package app.cache2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum CacheMode {
    API,

    DEFAULT,

    CACHED,

    LOCAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CacheMode> getEntries() {
        return $ENTRIES;
    }
}
