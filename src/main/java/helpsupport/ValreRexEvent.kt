/*
 * Defines the fixed set of analytics event identifiers for the help and support screens. Each
 * object carries one event name and reports under the help-support product flow.
 * ValreRexEventRecorder passes these objects as eventIdentifiers when it builds impression and
 * click events.
 */
package helpsupport

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * productFlow has a default value, and no object below passes its own, so every event here reports
 * AnalyticsFlow.HELP_SUPPORT.
 */
sealed class ValreRexEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.HELP_SUPPORT
) : ProductFlowEvent{

  /**
   * Object names and strings don't always line up, so go by the string. For example,
   * LastOrderCardClickEventIdentifier carries helpsupportscreen_ordercard_clicked.
   */
  data object HelpAndSupportLastOrderCardLoaded : ValreRexEvent(eventName = "helpsupportscreen_ordercard_loaded")

  data object IssueWithPreviousOrdersLoadedEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_issue_preorder_loaded"
  )

  data object IssueWithPreviousOrderCardClickedEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_issue_preorder_clicked"
  )

  data object LastOrderCardClickEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_ordercard_clicked"
  )

  data object FaqCardLoadedEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_faqcard_loaded"
  )

  data object FaqClickEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_faqcard_clicked"
  )

  data object HelpAndSupportScreenViewedEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_viewed"
  )

  /**
   * Unlike the others, this name uses the sprinklrscreen_ prefix because it belongs to the
   * Brarerix screen.
   */
  data object BrarerixBackBtnClickEventIdentifier : ValreRexEvent(
    eventName = "sprinklrscreen_close_clicked"
  )

  data object HelpSupportBackBtnClickEventIdentifier : ValreRexEvent(
    eventName = "helpsupportscreen_backbutton_clicked"
  )
}
