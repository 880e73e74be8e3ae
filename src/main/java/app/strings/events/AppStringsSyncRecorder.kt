/*
 * Records the start and finish of an app strings sync as state events. Each event is tagged with
 * the start destination's name and the short form of the locale, then passed to recordEvent from
 * BaseEventTracker. Both methods build the same attribute keys, so a start and its finish share
 * source and locale values.
 */
package app.strings.events

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.onboarding.StartDestination
import `in`.porter.kmputils.commons.localization.Locale
import localization2.toShortString

class AppStringsSyncRecorder(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    /**
     * The state event name here is app_strings_sync_start, while the attached AppStringSyncStart
     * is named app_strings_sync_started; the finish method uses one name for both.
     */
    fun recordAppStringsSyncStart(source: StartDestination, locale: Locale) =
        recordEvent(
            Event2.StateEvent(
                attributes = mapOf(
                    "source" to source.name,
                    "locale" to locale.toShortString()
                ),
                eventName = "app_strings_sync_start",
                event = AppStringSyncEvent.AppStringSyncStart
            )
        )

    fun recordAppStringsSyncFinished(source: StartDestination, locale: Locale) =
        recordEvent(
            Event2.StateEvent(
                attributes = mapOf(
                    "source" to source.name,
                    "locale" to locale.toShortString()
                ),
                eventName = "app_strings_sync_finished",
                event = AppStringSyncEvent.AppStringSyncFinished
            )
        )

    companion object
}
