package app.state

/**
 * Keeps the id the backend gave this device.
 */
interface DeviceIdRepository {

    suspend fun getDeviceId(): String?

    suspend fun setDeviceId(deviceId: String)
}
