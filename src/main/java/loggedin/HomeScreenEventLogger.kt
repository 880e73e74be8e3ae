package loggedin

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

/**
 * Each name string equals its identifier's eventName, and every event is sent with empty params.
 */
class HomeScreenEventLogger(eventRecorder: EventRecorder) :BaseEventTracker(eventRecorder){

  fun logAttachingHomeScreen() {
    recordEvent(Event2.StateEvent(emptyMap(), name = "attaching_home_screen", eventIdentifiers = LoggedInEventIdentifier.AttachingHomeScreenEventIdentifier))
  }

  fun logHomeScreenAttached() {
    recordEvent(Event2.StateEvent(emptyMap(), name = "home_screen_attached", eventIdentifiers = LoggedInEventIdentifier.HomeScreenAttachedEventIdentifier))
  }

  fun logInitMenuSelected() {
    recordEvent(Event2.StateEvent(emptyMap(), name = "init_menu_selected", eventIdentifiers = LoggedInEventIdentifier.InitMenuSelectedEventIdentifier))
  }
}
