/*
 * Two modes, logged out or profile, with entries cached once as a Kotlin EnumEntries view from
 * values().
 */
package app.language7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfileMode {
    LOGGED_OUT,
    PROFILE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProfileMode> getEntries() {
        return entries;
    }
}
