/*
 * Assembles a new DatadogContext on every call from the current values of the CoreFeature's
 * providers: time, package version, network, device, user, tracking consent and per-feature maps.
 * Time is read once per call and turned into device time, server time and their offset.
 * getFeatureContext reads one entry of the same featuresContext map that getContext returns in
 * full.
 */
package app.context2

import app.context.DatadogContext
import app.context.DeviceInfo
import app.context.ProcessInfo
import app.context.TimeInfo
import app.core.CoreFeature
import java.util.concurrent.TimeUnit

internal class CoreContextProvider(
    val coreFeature: CoreFeature
) : ContextProvider {

    // region ContextProvider

    @Suppress("ComplexMethod", "LongMethod")
    override fun getContext(): DatadogContext {
        return coreFeature.run {
            val timeInfo = timeProvider.run {
                // Each timestamp is read once into a local, so the reported times and the offset
                // come from the same pair of readings even if the provider moves between reads.
                val deviceTimestamp = deviceTimestamp
                val serverTimestamp = serverTimestamp
                // The offset is server minus device in milliseconds. For example, device 1000 and
                // server 1250 give 250 ms, reported as 250000000 ns.
                val timeDiff = serverTimestamp - deviceTimestamp
                TimeInfo(
                    deviceTime = TimeUnit.MILLISECONDS.toNanos(deviceTimestamp),
                    serverTime = TimeUnit.MILLISECONDS.toNanos(serverTimestamp),
                    serverTimeOffsetNs = TimeUnit.MILLISECONDS.toNanos(timeDiff),
                    serverTimeOffsetMs = timeDiff
                )
            }
            // Process importance comes from the CoreFeature companion rather than the instance;
            // every other value comes from coreFeature or its providers.
            DatadogContext(
                clientToken = clientToken,
                service = serviceName,
                env = envName,
                version = packageVersionProvider.version,
                variant = variant,
                source = sourceName,
                sdkVersion = sdkVersion,
                time = timeInfo,
                processInfo = ProcessInfo(
                    isMainProcess = isMainProcess,
                    processImportance = CoreFeature.processImportance
                ),
                networkInfo = networkInfoProvider.latestNetworkInfo,
                deviceInfo = androidInfoProvider.run {
                    DeviceInfo(
                        deviceName = deviceName,
                        deviceBrand = deviceBrand,
                        deviceType = deviceType,
                        deviceModel = deviceModel,
                        deviceBuildId = deviceBuildId,
                        osName = osName,
                        osVersion = osVersion,
                        osMajorVersion = osMajorVersion,
                        architecture = architecture
                    )
                },
                userInfo = userInfoProvider.userInfo,
                trackingConsent = trackingConsentProvider.consent,
                featuresContext = featuresContext.mapValues { it.value.toMap() }
            )
        }
    }
    override fun getFeatureContext(feature: String): Map<String, Any?> {
        // A feature with no entry yields an empty map rather than null.
        return coreFeature.featuresContext[feature]?.let { it.toMap() } ?: emptyMap()
    }

    // endregion
}
