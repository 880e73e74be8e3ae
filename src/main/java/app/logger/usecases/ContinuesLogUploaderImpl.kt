/*
 * Passes log-upload requests to BackgroundLogUploader on background coroutines, adding a snapshot
 * of app context to each one. That context is the current logger config, the customer's mobile,
 * the device id, the stored last-foreground timestamp and whether the app is in the foreground.
 * Both entry points return at once. The request is built inside the launched coroutine, so every
 * value is read when the coroutine runs, not when the method is called.
 */
package app.logger.usecases

import app.appupdate.RemoteConfigRepository
import app.di.factories.BackgroundLogUploader
import app.logger2.ContinuesLogUploader
import app.logger2.LogFile
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.provider2.Supplier2
import app.state.values.AppLifecycleState
import app.state.values.StateReader
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import device.info.StringProvider
import `in`.porter.customerapp.shared.remoteconfig.LoggerConfig
import kmp.remoteconfig.CachedLogUploadRequest
import kmp.remoteconfig.CoreContinuesUploadLogsRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContinuesLogUploaderImpl(
    private val deviceId: Supplier2<StringProvider>,
    private val customerWrapper: Supplier2<CustomerWrapper>,
    private val remoteConfigRepo: Supplier2<RemoteConfigRepository>,
    private val coroutineExceptionHandler: Supplier2<CoroutineExceptionHandler>,
    private val coreContinuesLogUploader: Supplier2<BackgroundLogUploader>,
    private val rootPrefs: Supplier2<ReadWriteKeyedPrefs>,
    private val appLifeCycleEventStream: Supplier2<StateReader>
) : CoroutineScope,
    ContinuesLogUploader {
    /**
     * The getter builds a new context on each access and holds no Job. Each launch therefore
     * starts an independent root coroutine that nothing here cancels, and any failure goes to the
     * injected exception handler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + coroutineExceptionHandler.get()

    /**
     * Paused counts as foreground. isAppInForeground returns false for any state not in this list,
     * and also when lastValue is null.
     */
    private val foregroundStates =
        listOf(AppLifecycleState.Created, AppLifecycleState.Started, AppLifecycleState.Resumed, AppLifecycleState.Paused)
    private fun loggerConfig(): LoggerConfig = remoteConfigRepo.get().remoteConfig.loggerConfig

    private fun lastAppForegroundTs(): Long? = rootPrefs.get().readLong(PreferenceKey.LastAppForegroundTs)

    private fun isAppInForeground(): Boolean = foregroundStates.contains(appLifeCycleEventStream.get().lastValue)
    override fun invoke(file: LogFile) {
        launch {
            coreContinuesLogUploader.get().invoke(
                CoreContinuesUploadLogsRequest(
                    file = file,
                    loggerConfig = loggerConfig().toKMP(),
                    mobile = customerWrapper.get().customerAuth?.mobile,
                    deviceId = deviceId.get()(),
                    lastAppForegroundTs = lastAppForegroundTs(),
                    isAppInForeground = isAppInForeground()
                )
            )
        }
    }

    /**
     * Uses the same context snapshot as invoke but sends no file, letting BackgroundLogUploader
     * decide whether a cached file is uploaded.
     */
    override fun maybeUploadCachedFile() {
        launch {
            coreContinuesLogUploader.get().maybeUploadCachedFile(
                request = CachedLogUploadRequest(
                    loggerConfig = loggerConfig().toKMP(),
                    mobile = customerWrapper.get().customerAuth?.mobile,
                    deviceId = deviceId.get()(),
                    lastAppForegroundTs = lastAppForegroundTs(),
                    isAppInForeground = isAppInForeground()
                )
            )
        }
    }
}
