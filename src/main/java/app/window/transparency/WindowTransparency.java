/*
 * Three window transparency choices, UNCHANGED first, exposed as a cached EnumEntries list in
 * declaration order.
 */
package app.window.transparency;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WindowTransparency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE;

    private static final EnumEntries<WindowTransparency> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WindowTransparency> getEntries() {
        return $ENTRIES;
    }
}
