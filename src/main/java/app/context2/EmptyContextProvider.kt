/*
 * Supplies a placeholder DatadogContext that reads no state, so each call builds an identical
 * value and every feature lookup returns an empty map.
 */
package app.context2

import app.context.DatadogContext
import app.context.DeviceInfo
import device.DeviceType
import app.context.NetworkInfo
import app.context.ProcessInfo
import app.context.TimeInfo
import app.context.UserInfo
import com.datadog.android.privacy.TrackingConsent

/**
 * A context provider that returns a context filled with empty placeholder values.
 */
internal class EmptyContextProvider : ContextProvider {

    // region Null Object ContextProvider

    override fun getContext(): DatadogContext {
        // Every string is empty and all times and the offset are zero. The process is marked main
        // with importance 0. Connectivity is NETWORK_OTHER with every other network field null.
        // The user has three null fields and an empty map, and consent is NOT_GRANTED.
        return DatadogContext(
            clientToken = "",
            env = "",
            version = "",
            variant = "",
            service = "",
            source = "",
            sdkVersion = "",
            time = TimeInfo(
                deviceTime = 0L,
                serverTime = 0L,
                serverTimeOffsetNs = 0L,
                serverTimeOffsetMs = 0L
            ),
            processInfo = ProcessInfo(
                isMainProcess = true,
                processImportance = 0
            ),
            networkInfo = NetworkInfo(NetworkInfo.Connectivity.NETWORK_OTHER, null, null, null, null, null, null),
            deviceInfo = DeviceInfo(
                deviceName = "",
                deviceModel = "",
                deviceBrand = "",
                deviceType = DeviceType.OTHER,
                deviceBuildId = "",
                osName = "",
                osVersion = "",
                osMajorVersion = "",
                architecture = ""
            ),
            userInfo = UserInfo(null, null, null, emptyMap()),
            trackingConsent = TrackingConsent.NOT_GRANTED,
            featuresContext = emptyMap()
        )
    }
    /**
     * Any feature name, known or not, gets an empty map.
     */
    override fun getFeatureContext(feature: String): Map<String, Any?> {
        return emptyMap()
    }

    // endregion
}
