/*
 * Lists the kinds of workflow that the workflow streams carry, with a Kotlin-style list of its
 * entries.
 */
package app.workflow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WorkFlowType {
    PORTER_WALLET_WORK_FLOW,
    PAYTM_WALLET_WORK_FLOW,
    PROFILE_FLOW_WORK_FLOW,
    REFERRAL_FLOW_WORK_FLOW,
    WEBLINK_FLOW_WORK_FLOW,
    ORDER_FLOW_WORK_FLOW,
    SUBSCRIPTION_WORK_FLOW,
    EDIT_PROFILE_WORK_FLOW,
    REFER_AND_EARN_WORK_FLOW,
    VERIFY_EMAIL_WORK_FLOW,
    CUSTOM_TABS_WORK_FLOW,
    TRUSTED_WEB_ACTIVITY_WORK_FLOW,
    DROP_SEARCH_WORK_FLOW,
    RENTAL_WORK_FLOW,
    COURIER_ORDER_WORK_FLOW,
    PNM_ORDER_DETAILS_WORK_FLOW,
    PTL_ORDER_WORK_FLOW,
    APP_LANGUAGE_SELECTION_WORK_FLOW,
    DEFAULT_WORK_FLOW,
    PORTER_REWARDS_WEB_VIEW_WORK_FLOW,
    GST_ADOPTION_WORK_FLOW;

    @NotNull
    public static EnumEntries<WorkFlowType> getEntries() {
        return ENTRIES;
    }

    /**
     * Enum constants are created before this initializer runs, so values() already holds every
     * constant. The list is built once, and getEntries returns that same list.
     */
    private static final EnumEntries<WorkFlowType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
