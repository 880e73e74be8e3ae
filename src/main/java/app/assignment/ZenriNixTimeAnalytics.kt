/*
 * Builds analytics events for the driver assignment time bottom sheet and hands each one to the
 * inherited recordEvent, using the EventRecorder passed up to BaseEventTracker. Sheet loads become
 * ImpressionEvent.LaunchEvent, and time selections and continue taps become
 * UserActionEvent.ClickEvent, each tagged with an AssignmentAnalyticsEvent identifier. The V2
 * methods use a second set of identifiers and attribute keys. No state is kept, so the methods can
 * be called in any order.
 */
package app.assignment

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.events9.AssignmentAnalyticsEvent

@StabilityInferred(parameters = 0)
class ZenriNixTimeAnalytics(
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  fun recordScreenLoaded(
    standardTime: Int,
    customTime: Int,
    customOptionType: String
  ) = recordEvent(
      ImpressionEvent.LaunchEvent(
          attributes = mapOf(
              "standard_time" to standardTime,
              "custom_time" to customTime,
              "delay_option_type" to customOptionType
          ),
          itemLaunched = "Driver assignment time bottom sheet opened",
          eventIdentifiers = AssignmentAnalyticsEvent.BottomSheetLoadedEventIdentifier.instance
      )
  )

  /**
   * The time is sent as a string here, whereas recordScreenLoaded sends the same standard_time key
   * as an Int.
   */
  fun recordStandardAssignmentTimeSelected(standardTime: Int) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf("standard_time" to standardTime.toString()),
          eventIdentifiers = AssignmentAnalyticsEvent.StandardSelectEventIdentifier.instance
      )
  )

  /**
   * custom_time is turned into a string here, unlike in recordScreenLoaded, while
   * delay_option_type is passed as given.
   */
  fun recordCustomAssignmentTimeSelected(
    customTime: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf(
              "custom_time" to customTime.toString(),
              "delay_option_type" to customOptionType
          ),
          eventIdentifiers = AssignmentAnalyticsEvent.CustomSelectEventIdentifier.instance
      )
  )

  /**
   * The chosen option is stored under the user_motivator key.
   */
  fun recordContinueClicked(option: String) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf(("user_motivator" to option)),
          eventIdentifiers = AssignmentAnalyticsEvent.ContinueClickEventIdentifier.instance
      )
  )

  /**
   * Sends no attributes, so only the item name and the identifier describe the load.
   */
  fun recordScreenLoadedV2() = recordEvent(
      ImpressionEvent.LaunchEvent(
          attributes = mapOf(),
          itemLaunched = "driver_assignment_time",
          eventIdentifiers = AssignmentAnalyticsEvent.BottomSheetLoadedEvent.instance
      )
  )

  /**
   * Unlike the first selection events, the time stays an Int, and the passed text is stored under
   * button_text.
   */
  fun recordStandardAssignmentTimeSelectedV2(
    timeSelected: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf(
              ("time_selected" to timeSelected),
              ("button_text" to customOptionType)
          ),
          eventIdentifiers = AssignmentAnalyticsEvent.StandardSelect.instance
      )
  )

  /**
   * Uses the same attribute keys as the standard V2 selection, so only the CustomSelect identifier
   * tells the two apart.
   */
  fun recordCustomAssignmentTimeSelectedV2(
    timeSelected: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf(
              ("time_selected" to timeSelected),
              ("button_text" to customOptionType)
          ),
          eventIdentifiers = AssignmentAnalyticsEvent.CustomSelect.instance
      )
  )

  /**
   * Pairs the button text with the chosen time, so the continue tap carries both values.
   */
  fun recordContinueClickedV2(
    option: String,
    timeSelected: Int
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          attributes = mapOf(
              ("button_text" to option),
              ("time_selected" to timeSelected)
          ),
          eventIdentifiers = AssignmentAnalyticsEvent.ContinueClick.instance
      )
  )
}
