/*
 * Holds a fixed set of twenty event-name strings, built once when the class loads and reachable
 * both as a public static field and through a static getter.
 */
package app.events5;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class GdprWhitelistEvents {
    /**
     * Kotlin's setOf iterates the names in the order they are listed here.
     */
    @NotNull
    public static final Set<String> DEFAULT_GDPR_WHITELIST_EVENTS =
            SetsKt.setOf("NOTIFICATION_RECEIVED_MOE", "NOTIFICATION_CLICKED_MOE", "EVENT_ACTION_COUPON_CODE_COPY", "TOKEN_EVENT", "MOE_IN_APP_SHOWN",
                    "MOE_IN_APP_CLICKED", "MOE_IN_APP_AUTO_DISMISS", "MOE_IN_APP_DISMISSED",
                    "MOE_APP_RATED", "MOE_CARD_DELIVERED", "MOE_CARD_IMPRESSION", "MOE_CARD_CLICKED", "MOE_CARD_DISMISSED", "MOE_CARD_INBOX_CLICKED",
                    "NOTIFICATION_OFFLINE_MOE", "DT_CAMPAIGN_SCHEDULED", "EVENT_ACTION_ACTIVITY_START", "MOE_APP_EXIT", "INSTALL", "UPDATE");

    @NotNull
    public static final Set<String> getDEFAULT_GDPR_WHITELIST_EVENTS() {
        // Returns the same instance as the field, not a copy.
        return DEFAULT_GDPR_WHITELIST_EVENTS;
    }

}
