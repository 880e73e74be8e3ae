/*
 * Fixed set of screens, each carrying a screen name string; code that looks up a screen by its
 * string must use getScreenName, since constant names and strings differ.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenRoute {
    MibeRenScreen("live_trip_screen"),
    ProfileScreen("profile_screen"),
    OrderDetailsScreen("order_details_screen"),
    BlackListScreen("black_list_screen"),
    ValreRexScreen("help_support_faq_screen"),
    HelpSupportLastOrderScreen("help_support_last_order_screen"),
    PreviousOrdersScreen("previous_orders_screen"),
    IxreLixScreen("ptl_order_details_screen"),
    CyteFenScreen("draft_trip_screen");

    /**
     * Built once from values() when the enum loads; getEntries returns this same list in
     * declaration order.
     */
    private static final EnumEntries<ScreenRoute> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String screenName;

    ScreenRoute(String screenName) {
        this.screenName = screenName;
    }

    @NotNull
    public static EnumEntries<ScreenRoute> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getScreenName() {
        return this.screenName;
    }
}
