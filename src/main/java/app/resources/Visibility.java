/*
 * Three states with ordinals 0, 1 and 2 in declaration order; entries wraps values() once at class
 * initialization, and getEntries returns that same object.
 */
package app.resources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Visibility {
    VISIBLE,
    INVISIBLE,
    GONE;
    
    @NotNull
    private static final EnumEntries<Visibility> entries = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<Visibility> getEntries() {
        return entries;
    }
}
