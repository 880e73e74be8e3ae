/*
 * Two fare sections, each carrying a fixed lowercase string value exposed through getValue; the
 * entries list is built once from values() when the enum class loads, and every getEntries call
 * returns that same list.
 */
package app.fare2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FareSection {
    FARE_BREAKUP("fare_breakup"),
    GST_SECTION("gst_section");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    
    FareSection(final String value) {
        this.value = value;
    }
    
    @NotNull
    public final String getValue() {
        return this.value;
    }
    
    @NotNull
    public static EnumEntries<FareSection> getEntries() {
        return $ENTRIES;
    }
}
