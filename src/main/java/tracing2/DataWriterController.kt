/*
 * Switches the tracing data writer between NoOpDataWriter and a FileDataWriter. initialize
 * installs a FileDataWriter built with the configuration's span event mapper and sets the
 * initialized flag. stop restores NoOpDataWriter and clears the flag.
 */
package tracing2

import configuration.SdkConfiguration
import core.SdkCore
import datawriter.FileDataWriter
import datawriter.NoOpDataWriter
import event.EventFilter
import event.EventMetadataProvider
import event.SpanEventMapperAdapter
import java.util.concurrent.atomic.AtomicBoolean
import telemetry.Telemetry
import writer.DataWriter

internal class DataWriterController(
    private val sdkCore: SdkCore
) {
    /**
     * Writes made before initialize or after stop go to NoOpDataWriter.
     */
    internal var dataWriter: DataWriter = NoOpDataWriter()
    private val initialized = AtomicBoolean(false)

    fun initialize(configuration: SdkConfiguration.Feature.Tracing) {
        dataWriter = FileDataWriter(
            sdkCore,
            EventMetadataProvider(),
            SpanEventMapperAdapter(configuration.spanEventMapper),
            EventFilter(),
            Telemetry.internalLogger
        )

        initialized.set(true)
    }

    fun stop() {
        dataWriter = NoOpDataWriter()
        initialized.set(false)
    }

    companion object
}
