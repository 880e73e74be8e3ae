/*
 * Enumerates three effect kinds and exposes them, in declaration order, through an entries list
 * built once when the enum class initializes.
 */
package kotlin.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EffectType {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL;

    private final static EnumEntries<EffectType> ENTRIES;

    static {
        EffectType[] $values = values();
        ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<EffectType> getEntries() {
        return ENTRIES;
    }
}
