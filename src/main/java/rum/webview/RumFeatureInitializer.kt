/*
 * Switches dataWriter between a no-op writer and a file-backed writer and records the current mode
 * in an atomic flag. initialize builds a FilePayloadWriter with a fresh config, storage created
 * with the internal logger, and the last view event file under the core feature's storage
 * directory. stop restores the no-op writer and clears the flag.
 */
package rum.webview

import config.ConfigBuilder
import crash.CrashFiles
import f3.CoreFeature
import java.util.concurrent.atomic.AtomicBoolean
import n4.NoOpPayloadWriter
import n4.PayloadWriter
import app.storage2.Storage
import persistence.FilePayloadWriter
import y3.Telemetry

 class RumFeatureInitializer constructor(
    private val coreFeature: CoreFeature
)  {
    /**
     * Starts as a no-op writer, so anything written before initialize is discarded.
     */
    internal var dataWriter : PayloadWriter<Any> = NoOpPayloadWriter()
    private val initialized = AtomicBoolean(false)

    fun initialize() {
        var  config= ConfigBuilder()
        var logger=Telemetry.getInternalLogger();
        val encryption = coreFeature.localDataEncryption
        val storage: Storage = Storage.create(logger, null)
        dataWriter= FilePayloadWriter(
            config, storage,Telemetry.getInternalLogger(),CrashFiles.getLastViewEventFile(coreFeature.storageDir)
        );
        initialized.set(true)
    }

    fun stop() {
        dataWriter = NoOpPayloadWriter<Any>()
        initialized.set(false)
    }

    companion object
}
