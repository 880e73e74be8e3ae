/*
 * Two helper icon kinds, which getEntries lists in declaration order.
 */
package helper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HelperType {
    HelperIcon,
    HelperPlusLabourIcon;

    /**
     * Built once from values() when the class loads, so every caller shares one immutable list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HelperType> getEntries() {
        return $ENTRIES;
    }
}
