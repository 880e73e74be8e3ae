/*
 * Declares six size classes in order from XS to XXL, so ordinal() grows with size, and exposes
 * them as an EnumEntries list built once.
 */
package app.device2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum SizeClass {
    XS,

    Small,

    Default,

    Large,

    XL,

    XXL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SizeClass> getEntries() {
        return $ENTRIES;
    }
}
