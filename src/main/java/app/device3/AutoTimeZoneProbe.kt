/*
 * Reads the global "auto_time_zone" setting as an Int through the provided content resolver.
 */
package app.device3

import android.provider.Settings

class AutoTimeZoneProbe(val settings: SettingsProvider) : () -> Int {
    override fun invoke(): Int {
        return Settings.Global.getInt(settings.contentResolver!!, "auto_time_zone")
    }
}
