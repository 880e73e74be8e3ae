/*
 * Enumerates screen identifiers, each carrying a snake_case string that equals the constant name
 * in lower case, so ORDER_SCREEN maps to "order_screen" and URL to "url". getValue returns that
 * string, and getEntries exposes every constant in declaration order.
 */
package app.action3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    HOME_PAGE("home_page"),
    PORTER_WALLET_SCREEN("porter_wallet_screen"),
    PAYTM_WALLET_SCREEN("paytm_wallet_screen"),
    PROFILE_SCREEN("profile_screen"),
    REGISTRATION_SCREEN("registration_screen"),
    WEB_VIEW_SCREEN("web_view_screen"),
    ORDERS_SCREEN("orders_screen"),
    ORDER_SCREEN("order_screen"),
    SUBSCRIPTION_SCREEN("subscription_screen"),
    EDIT_PROFILE_SCREEN("edit_profile_screen"),
    VERIFY_EMAIL_SCREEN("verify_email_screen"),
    CUSTOM_TAB_SCREEN("custom_tab_screen"),
    TWA_SCREEN("twa_screen"),
    REFER_AND_EARN_SCREEN("refer_and_earn_screen"),
    DROP_SEARCH_SCREEN("drop_search_screen"),
    RENTAL_SCREEN("rental_screen"),
    COURIER_ORDER_DETAILS_SCREEN("courier_order_details_screen"),
    PNM_ORDER_DETAILS_SCREEN("pnm_order_details_screen"),
    APP_LANGUAGE_SELECTION_SCREEN("app_language_selection_screen"),
    REWARDS_SCREEN("rewards_screen"),
    SHARE_AND_EARN_SCREEN("share_and_earn_screen"),
    URL("url");

    /**
     * Built once during class initialisation from values(), so getEntries returns the same list
     * object on every call rather than a fresh array copy.
     */
    private static final EnumEntries<ScreenName> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    private ScreenName (final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<ScreenName> getEntries() {
        return $ENTRIES;
    }
}
