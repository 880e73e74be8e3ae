/*
 * Three fixed environments, each holding a string value equal to its constant name, plus an
 * entries list built once from values().
 */
package app.environment3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Environment2 {
    STAGING("STAGING"),
    STAGING_INTERNAL("STAGING_INTERNAL"),
    PRODUCTION("PRODUCTION");

    /**
     * Built at class initialization, so getEntries returns this same list object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    private Environment2(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<Environment2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
