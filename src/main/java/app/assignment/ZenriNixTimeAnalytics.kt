package app.assignment

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.analytics.events9.AssignmentAnalyticsEvent

/**
 * Each method records one event; the V1 and V2 methods use separate identifiers and property keys.
 */
@StabilityInferred(parameters = 0)
class ZenriNixTimeAnalytics(
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  /**
   * Times go in as numbers here, while the V1 click events below send them as strings.
   */
  fun recordScreenLoaded(
    standardTime: Int,
    customTime: Int,
    customOptionType: String
  ) = recordEvent(
      ImpressionEvent.LaunchEvent(
          properties = mapOf(
              "standard_time" to standardTime,
              "custom_time" to customTime,
              "delay_option_type" to customOptionType
          ),
          pageName = "Driver assignment time bottom sheet opened",
          identifier = AssignmentAnalyticsEvent.BottomSheetLoadedEventIdentifier.instance
      )
  )

  /**
   * The time is converted to a string, so it is recorded as "15", not 15.
   */
  fun recordStandardAssignmentTimeSelected(standardTime: Int) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf("standard_time" to standardTime.toString()),
          identifier = AssignmentAnalyticsEvent.StandardSelectEventIdentifier.instance
      )
  )

  fun recordCustomAssignmentTimeSelected(
    customTime: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf(
              "custom_time" to customTime.toString(),
              "delay_option_type" to customOptionType
          ),
          identifier = AssignmentAnalyticsEvent.CustomSelectEventIdentifier.instance
      )
  )

  fun recordContinueClicked(option: String) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf(("user_motivator" to option)),
          identifier = AssignmentAnalyticsEvent.ContinueClickEventIdentifier.instance
      )
  )

  /**
   * The V2 launch has no properties; the time chosen is reported by the V2 click events.
   */
  fun recordScreenLoadedV2() = recordEvent(
      ImpressionEvent.LaunchEvent(
          properties = mapOf(),
          pageName = "driver_assignment_time",
          identifier = AssignmentAnalyticsEvent.BottomSheetLoadedEvent.instance
      )
  )

  /**
   * The keys match the custom variant, so only the identifier tells standard and custom apart.
   */
  fun recordStandardAssignmentTimeSelectedV2(
    timeSelected: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf(
              ("time_selected" to timeSelected),
              ("button_text" to customOptionType)
          ),
          identifier = AssignmentAnalyticsEvent.StandardSelect.instance
      )
  )

  fun recordCustomAssignmentTimeSelectedV2(
    timeSelected: Int,
    customOptionType: String
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf(
              ("time_selected" to timeSelected),
              ("button_text" to customOptionType)
          ),
          identifier = AssignmentAnalyticsEvent.CustomSelect.instance
      )
  )

  /**
   * Here button_text holds the chosen option, next to the time selected.
   */
  fun recordContinueClickedV2(
    option: String,
    timeSelected: Int
  ) = recordEvent(
      UserActionEvent.ClickEvent(
          properties = mapOf(
              ("button_text" to option),
              ("time_selected" to timeSelected)
          ),
          identifier = AssignmentAnalyticsEvent.ContinueClick.instance
      )
  )
}
