/*
 * Returns the stored device id, or on first use, when the stored value is null or empty, gets a
 * new one from the injected provider, saves it and returns it.
 */
package app.device

import device.info.StringProvider
import app.state.DeviceIdRepository

class DeviceIdFetcherImpl(
    private val deviceIdRepo: DeviceIdRepository,
    private val getDeviceId: StringProvider
) : DeviceIdProvider {
    override suspend fun getDeviceId(): String {
        val deviceId = deviceIdRepo.getDeviceId()
        if (deviceId.isNullOrEmpty()) {
            // explicit invoke: a bare call would resolve to this function
            val newDeviceId = getDeviceId.invoke()
            // It is saved before returning, so the next call reads it back instead of making a new
            // one.
            deviceIdRepo.setDeviceId(newDeviceId)
            return newDeviceId
        }

        return deviceId
    }
}
