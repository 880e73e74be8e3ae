package app.errorhandling

import app.appupdate.RemoteConfigRepository
import app.tracing4.PorterErrorTracer
import app.tracing5.ProductNameResolver
import com.zenrevan.android.customerapp.PorterApplication
import core.ErrorContext
import device.info.StringProvider
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracing.ErrorTrace
import usecases.GetDefaultProducts

/**
 * Sends an error to the error trace, under the product whose component raised it. Tracing runs
 * in the app scope, so the caller does not wait for it.
 */
class ErrorTracer(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val coroutineScope: CoroutineScope,
    private val application: PorterApplication,
    private val getDeviceId: StringProvider,
    private val getDefaultProducts: GetDefaultProducts,
    private val buildConfig: BuildConfig,
) {
    fun traceError(errorContext: ErrorContext) {
        coroutineScope.launch { traceErrorActual(errorContext) }
    }

    suspend fun traceErrorActual(errorContext: ErrorContext) {
        val productName = ProductNameResolver(getDefaultProducts(), errorContext.productComponentContext)
        PorterErrorTracer.trace(
            ErrorTrace(
                throwable = errorContext.error,
                productName = productName,
                componentName = errorContext.productComponentContext?.componentName,
                attributes = mapOf(
                    "device_id" to getDeviceId(),
                    "version_code" to application.versionCode.toString(),
                    "version_name" to buildConfig.versionName,
                ),
                statusCode = errorContext.statusCode,
            )
        )
    }
}
