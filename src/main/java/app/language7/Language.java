/*
 * Supported app languages, with entries cached once at class initialization as a Kotlin
 * EnumEntries view built from values().
 */
package app.language7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Language {
    English,
    Bangla,
    Turkish,
    Hindi;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Language> getEntries() {
        return entries;
    }
}
