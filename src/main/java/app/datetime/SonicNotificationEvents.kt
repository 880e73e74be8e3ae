/*
 * Records whether a sonic notification played or not, as state events. Both public methods pass
 * their arguments to one shared builder. Each then hands the resulting map, a fixed event name and
 * an OrderEvent to the inherited recordEvent. As a result, the two events always carry the same
 * six attribute keys.
 */
package app.datetime

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import android.media.AudioManager
import `in`.porter.customerapp.shared.model.AppConfig
import app.tracking5.OrderEvent

class SonicNotificationEvents(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    /**
     * Private, so the attribute map is built only here. Config goes into the map as given, null
     * included. isForeground true is sent as "foreground" and false as "other".
     */
    private companion object {
        /*
        * AudioManager.RINGER_MODE_SILENT = 0
        * AudioManager.RINGER_MODE_VIBRATE = 1
        * AudioManager.RINGER_MODE_NORMAL = 2
        * */
        private fun buildSonicProperties(
            status: String,
            config: AppConfig.SonicBrandConfig?,
            orderId: String,
            geoRegionId: Int,
            isForeground: Boolean,
            deviceAudioMode: Int
        ) = mapOf(
            "touchpoint" to status,
            "sonic_audio_type" to config,
            "order_id" to orderId,
            "geo_region_id" to geoRegionId,
            "device_state" to if (isForeground) "foreground" else "other",
            "device_audio_state" to when (deviceAudioMode) {
                // Ringer mode constants become readable labels. Any other value is kept in its
                // label, so mode 5 is sent as "unknown_mode_5".
                AudioManager.RINGER_MODE_SILENT -> "silent"
                AudioManager.RINGER_MODE_VIBRATE -> "vibrate"
                AudioManager.RINGER_MODE_NORMAL -> "normal"
                else -> "unknown_mode_$deviceAudioMode"
            }
        )
    }

    /**
     * The two recorders differ only in event name and OrderEvent. A new attribute belongs in the
     * shared builder so that both events keep the same keys.
     */
    fun recordSonicNotificationNotPlayed(
        status: String,
        config: AppConfig.SonicBrandConfig?,
        orderId: String,
        geoRegionId: Int,
        isForeground: Boolean,
        deviceAudioMode: Int
    ) {
        recordEvent(
            Event2.StateEvent(
                attributes = buildSonicProperties(
                    status = status,
                    config = config,
                    orderId = orderId,
                    geoRegionId = geoRegionId,
                    isForeground = isForeground,
                    deviceAudioMode = deviceAudioMode
                ),
                eventName = "sonic_notification_not_played",
                event = OrderEvent.SonicNotificationNotPlayed
            )
        )
    }

    fun recordSonicNotificationPlayed(
        status: String,
        config: AppConfig.SonicBrandConfig?,
        orderId: String,
        geoRegionId: Int,
        isForeground: Boolean,
        deviceAudioMode: Int
    ) {
        recordEvent(
            Event2.StateEvent(
                attributes = buildSonicProperties(
                    status = status,
                    config = config,
                    orderId = orderId,
                    geoRegionId = geoRegionId,
                    isForeground = isForeground,
                    deviceAudioMode = deviceAudioMode
                ),
                eventName = "sonic_notification_played",
                event = OrderEvent.SonicNotificationPlayed
            )
        )
    }
}
