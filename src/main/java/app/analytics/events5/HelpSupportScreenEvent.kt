/*
 * Lists the help and support screen's analytics events as sealed singletons, each giving only its
 * event name and inheriting the `PROFILE` flow default.
 */
package app.analytics.events5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class HelpSupportScreenEvent(
    isEnabled: Boolean = true,
    isTrackable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {

    /**
     * As data objects, these singletons have structural `equals` and print their own name, so they
     * work directly as `when` branches.
     */
    data object IssueWithOrderClicked : HelpSupportScreenEvent(eventName = "helpsupportscreen_issuewithotherorders_clicked")

    data object OrderClicked : HelpSupportScreenEvent(eventName = "helpsupportscreen_order_clicked")

    data object TopicSelected : HelpSupportScreenEvent(eventName = "helpsupportscreen_topic_selected")
}
