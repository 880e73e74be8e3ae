/*
 * Two kinds, SEGMENT and M_PARTICLE, with a Kotlin EnumEntries list built once from values() and
 * returned unchanged by getEntries.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParticleKind {
    SEGMENT,
    M_PARTICLE;

    private static final EnumEntries<ParticleKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ParticleKind> getEntries() {
        return $ENTRIES;
    }
}
