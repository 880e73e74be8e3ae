/*
 * Two synchronization modes, on demand or continuous, whose constants are also exposed as a Kotlin
 * EnumEntries list built once from values().
 */
package kmp.remoteconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SyncMode {
    OnDemand, Continuous;

    private static final EnumEntries<SyncMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SyncMode> getEntries() {
        return $ENTRIES;
    }
}
