/*
 * Reads and writes the device id as a string in keyed preferences under DEVICE_ID_KEY.
 * DeviceIdFetcherImpl reads it first and writes it only when it is missing.
 */
package app.device

import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.state.DeviceIdRepository

class DeviceIdRepositoryImpl(
    private val rootPrefs: ReadWriteKeyedPrefs
):DeviceIdRepository {
    override suspend fun getDeviceId(): String? {
      return   rootPrefs.readString(
          key = PreferenceKey.DEVICE_ID_KEY)
    }

    override suspend fun setDeviceId(deviceId: String) {
       rootPrefs.writeString(
           key = PreferenceKey.DEVICE_ID_KEY,
           value = deviceId
       )
    }
}
