/*
 * Lists the product flows that analytics events can be tagged with, as ProductFlowType values.
 */
package app.analytics5;

import org.jetbrains.annotations.NotNull;

import analytics.event.ProductFlowType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsFlow implements ProductFlowType {
    APP_LAUNCH,
    SIGNUP,
    BOOKING,
    HELP_SUPPORT,
    PROFILE,
    SAVED_ADDRESS,
    TRACKING_FLOW,
    CANCELLATION_FLOW,
    ORDER_NOTIFICATION,
    ALLOCATION_FLOW,
    PAYMENT,
    UPDATE_ORDER_LOCATION_APPROVAL_NOTIFICATION,
    UPDATE_ORDER_LOCATION_APPROVAL_NOTIFICATION_BOTTOM_SHEET,
    ADJUST;
    /**
     * Built once from values() when the enum class is initialized, so getEntries() returns the
     * same list object on every call, in declaration order.
     */
    private static final EnumEntries<AnalyticsFlow> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<AnalyticsFlow> getEntries() {
    return entries;
  }
}
