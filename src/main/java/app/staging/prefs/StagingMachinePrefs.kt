/*
 * Keeps the staging FlashInfo list as a JSON string under one preference key. A read decodes the
 * list when the key is present and returns null when it is absent. Writing null removes the key,
 * so later reads return null.
 */
package app.staging.prefs

import app.json.JsonHolder
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class StagingMachinePrefs(val rootPrefs: ReadWriteKeyedPrefs) : MutableOmsStagingRepo {

    override var value: List<FlashInfo>?
        get() = rootPrefs.readString(PreferenceKey.STAGING_MACHINE)?.let {
            // If the stored string is not valid JSON for this list, decoding throws a
            // serialization exception instead of returning null.
            JsonHolder.json.decodeFromString<List<FlashInfo>?>(it)
        }
        set(value) {
            if (value == null) {
                rootPrefs.remove(PreferenceKey.STAGING_MACHINE)
            } else {
                rootPrefs.writeString(PreferenceKey.STAGING_MACHINE, JsonHolder.json.encodeToString<List<FlashInfo>>(value))
            }
        }
}
