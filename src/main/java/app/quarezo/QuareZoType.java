package app.quarezo;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntryList;
import enums.EnumEntryLists;

public enum QuareZoType {
    TRIP,
    CREDIT;

    /**
     * Built once from values(), so getEntries avoids copying the array on each call.
     */
    private static final EnumEntryList<QuareZoType> $ENTRIES = EnumEntryLists.enumEntries(values());

    @NotNull
    public static EnumEntryList<QuareZoType> getEntries() {
        return $ENTRIES;
    }
}
