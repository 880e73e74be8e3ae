/*
 * Two environment constants, Staging and Production; getEntries returns them as an EnumEntries
 * list built once from values().
 */
package app.config2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppEnvironment {
    Staging,
    Production;

    @NotNull
    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<AppEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
