/*
 * Reads the device id from keyed preferences on every access of deviceId, with an empty string as
 * the default.
 */
package app.di3

import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.PreferenceKey
import com.zenrevan.android.customerapp.PorterApplication

class DeviceIdProvider(application: PorterApplication, private val prefs: ReadWriteKeyedPrefs) {
    val deviceId: String get() = prefs.readString(PreferenceKey.DEVICE_ID_KEY, "")
}
