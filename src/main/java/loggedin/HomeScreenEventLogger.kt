/*
 * Records three home-screen state events, each with an empty parameter map, through the
 * recordEvent inherited from BaseEventTracker. Each literal eventName repeats the eventName of the
 * LoggedInEventIdentifier object passed with it, so change both together.
 */
package loggedin

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class HomeScreenEventLogger(eventRecorder: EventRecorder) :BaseEventTracker(eventRecorder){

  fun logAttachingHomeScreen() {
    recordEvent(Event2.StateEvent(emptyMap(), eventName = "attaching_home_screen", event = LoggedInEventIdentifier.AttachingHomeScreenEventIdentifier))
  }

  fun logHomeScreenAttached() {
    recordEvent(Event2.StateEvent(emptyMap(), eventName = "home_screen_attached", event = LoggedInEventIdentifier.HomeScreenAttachedEventIdentifier))
  }

  fun logInitMenuSelected() {
    recordEvent(Event2.StateEvent(emptyMap(), eventName = "init_menu_selected", event = LoggedInEventIdentifier.InitMenuSelectedEventIdentifier))
  }
}
