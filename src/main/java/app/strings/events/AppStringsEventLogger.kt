/*
 * Turns localization callbacks from the StringsLogger interface into analytics records, building
 * one event value per call and handing it to recordEvent inherited from BaseEventTracker. Every
 * callback except the sync failure becomes an Event2.StateEvent with an attribute map, a short
 * event name and the matching AppStringsEvent object; the sync failure becomes a network failure
 * event instead. Locales are reduced with toShortString before being stored as attributes. The
 * class declares no fields of its own.
 */
package app.strings.events

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.cache2.CacheMode
import app.context.StringsLogger
import `in`.porter.kmputils.commons.localization.Locale
import localization2.toShortString

/**
 * Logger class to be used for reporting app localization related events.
 */
class AppStringsEventLogger(
    eventRecorder: EventRecorder,
) : StringsLogger, BaseEventTracker(eventRecorder) {

    /**
     * The eventName passed here differs from the name on the attached AppStringsEvent object, so
     * the record carries both; this holds for every state event below except logAppStringsUpdate.
     */
    override fun logScreenNameMissing(screenName: String) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "screen_name" to screenName
            ),
            eventName = "screen_not_found",
            event = AppStringsEvent.ScreenNotFound
        )
    )

    /**
     * Only the mode's name goes into the attributes, not the CacheMode value itself.
     */
    override fun logDeserializationFailure(dataSource: CacheMode) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "data_source" to dataSource.name
            ),
            eventName = "deserialization_failed",
            event = AppStringsEvent.DeserializationFailed
        )
    )

    /**
     * The path is stored under file_path, while the record reports the default strings as not
     * found.
     */
    override fun logJsonStringReadFailure(filePath: String) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "file_path" to filePath
            ),
            eventName = "default_strings_not_found",
            event = AppStringsEvent.DefaultStringsNotFound
        )
    )

    /**
     * Code and reason appear twice, once inside the attribute map and once as the FailureEvent's
     * own fields. The map mixes an Int with Strings.
     */
    override fun logAppStringsSyncFailure(reason: String, code: Int, locale: Locale) = recordEvent(
        Event2.NetworkCallEvent.FailureEvent(
            attributes = mapOf(
                "failure_reason" to reason,
                "code" to code,
                "locale" to locale.toShortString()
            ),
            code = code,
            reason = reason,
            event = AppStringsEvent.AppStringsSyncFailed,
        )
    )

    override fun logAppStringsLocalSave(locale: Locale, source: CacheMode) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "locale" to locale.toShortString()
            ),
            eventName = "app_strings_saved",
            event = AppStringsEvent.AppStringsStored
        )
    )

    /**
     * The can_sync value stays a Boolean in the map rather than being turned into text.
     */
    override fun logCanSyncAppStrings(canSync: Boolean, locale: Locale) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "can_sync" to canSync,
                "locale" to locale.toShortString()
            ),
            eventName = "can_sync_app_strings",
            event = AppStringsEvent.CanSyncAppStrings
        )
    )

    /**
     * A null locale still produces a locale entry, with a null value, because the safe call yields
     * null instead of skipping the key; here both event names are app_strings_updated.
     */
    override fun logAppStringsUpdate(source: CacheMode, locale: Locale?) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "data_source" to source.name,
                "locale" to locale?.toShortString()
            ),
            eventName = "app_strings_updated",
            event = AppStringsEvent.AppStringsUpdated
        )
    )

    override fun logSerializationCompletion(locale: Locale) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "locale" to locale.toShortString()
            ),
            eventName = "serialization_finished",
            event = AppStringsEvent.SerializationFinished
        )
    )

    /**
     * A null reason is kept as a null attribute value rather than dropped, just as a null locale
     * is in logAppStringsUpdate.
     */
    override fun logSerializationFailure(reason: String?, locale: Locale) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "failure_reason" to reason,
                "locale" to locale.toShortString()
            ),
            eventName = "serialization_failed",
            event = AppStringsEvent.SerializationFailed
        )
    )

    /**
     * Together with logSerializationCompletion and logSerializationFailure, this yields three
     * records sharing a locale attribute.
     */
    override fun logSerializationStart(locale: Locale) = recordEvent(
        Event2.StateEvent(
            attributes = mapOf(
                "locale" to locale.toShortString()
            ),
            eventName = "serialization_started",
            event = AppStringsEvent.SerializationStarted
        )
    )

    companion object
}
