/*
 * Creates an Android logger client tied to the application and its own app-scoped coroutine scope,
 * turns on exception recording, then initialises the client with a config. If init succeeds, a
 * confirmation is logged through logger(). If it throws, runCatching catches the exception and
 * passes it to CrashExceptionHandler, so the caller never sees it.
 */
package app.logger.usecases

import app.logger.AppLoggerCoroutineScopeImpl
import app.logger2.AndroidLoggerClient
import app.logger2.InitLoggerConfig
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import app.ui.res.ExceptionRecorder
import com.zenrevan.android.customerapp.PorterApplication

class InitLogger(
    private val application: PorterApplication,
) {
    suspend operator fun invoke() {
        val initLoggerConfig = InitLoggerConfig(false, null)
        // Recording is switched on before init runs, so it stays enabled even when init fails.
        ExceptionRecorder.isRecordExceptionEnabled = true
        val loggerClient = AndroidLoggerClient(
            context = application,
            coroutineScope = AppLoggerCoroutineScopeImpl(application),
        )
        runCatching {
            loggerClient.init(initLoggerConfig)
        }.onSuccess {
            logger().info { "Logger initialised" }
        }.onFailure { e ->
            CrashExceptionHandler(e)
        }
    }
}
