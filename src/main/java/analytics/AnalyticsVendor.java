/*
 * Lists the analytics targets an event can be routed to: ALL plus five named vendors. getEntries
 * exposes them as a Kotlin EnumEntries list built once from values().
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsVendor {
    ALL,
    AWS,
    FIREBASE,
    FACEBOOK,
    IXTELIN,
    MOENGAGE;

    private static final EnumEntries<AnalyticsVendor> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnalyticsVendor> getEntries() {
        return entries;
    }
}
