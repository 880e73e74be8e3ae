/*
 * Emits one finished tracing span per trace call, named from the country code prefix and the app
 * name, gated by the remote config given to init. Until init runs, tracingEnabled stays false and
 * trace returns without a span. Any throwable is logged and passed to CrashExceptionHandler rather
 * than rethrown.
 */
package app.tracing4

import app.internal.util.RegistryAccess
import app.internal.util.setResourceName
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import tracing.TracingRemoteConfig

object SessionTracer {
    private var tracingEnabled = false
    private var excludedProducts= listOf<String>()

    fun init(config: TracingRemoteConfig.SessionTracingConfig) {
        tracingEnabled = config.enabled
        excludedProducts= config.excludedProductsName
    }

    suspend fun trace(appName: String) {
        try {
            if (!CountryTracingHelper.instance.isTracingInitialized()) return
            if (!tracingEnabled) return
            if(excludedProducts.contains(appName)) {
                return
            }
            val appPrefix = CountryTracingHelper.instance.getCountryCodePrefix()
            val tracer = RegistryAccess.get().buildSpan("session.trace").start()
            // For example, prefix "IN" and app name "Driver" give the resource name "IN Driver".
            tracer.setResourceName("$appPrefix $appName")
            tracer.finish()
        } catch (e: Throwable) {
            logger().error(throwable = e, message = { "Could not initialize RUM Tracing" }, tag = "PorterSessionTracer")
            CrashExceptionHandler(e)
        }
    }
}
