/*
 * Turns event properties into a LogEventDTO by merging in extra key-value pairs and copying app,
 * device and environment fields from the stored metadata.
 */
package app.eventlogger

import app.logging5.LogEventDTO
import app.logging7.EventProperties2
import app.logging7.RemoteProcessorMetadata

/**
 * Mapper which converts an [EventProperties2] to [LogEventDTO].
 */
class LogEventMapper(
    private val productName: String,
    private val remoteProcessorMetadata: RemoteProcessorMetadata,
    private val eventIdGenerator: Analytics2,
) {
    /**
     * Map plus lets the right operand win on shared keys, so additionalProperties override
     * properties; for example {level=info} + {level=error} yields {level=error}.
     */
    fun buildEvent(
        additionalProperties: Map<String, String>,
        properties: EventProperties2,
    ): LogEventDTO = LogEventDTO(
        event = properties.properties + additionalProperties,
        productVersion = remoteProcessorMetadata.productVersion,
        environment = remoteProcessorMetadata.environment,
        appLibraryName = remoteProcessorMetadata.appPackageName,
        appLibraryVersion = remoteProcessorMetadata.appPackageVersion,
        appInstallId = remoteProcessorMetadata.appInstallId,
        devicePlatform = remoteProcessorMetadata.platform,
        deviceName = remoteProcessorMetadata.deviceName,
        osVersion = remoteProcessorMetadata.osVersion,
    )
}
