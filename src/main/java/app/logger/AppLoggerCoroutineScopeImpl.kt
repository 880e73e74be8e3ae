/*
 * Supplies the coroutine context for logger work. Work runs on Dispatchers.Default under a
 * SupervisorJob, so one failing child does not cancel its siblings or the scope. Uncaught
 * exceptions go to a custom handler, which reports them to the error tracer together with the
 * common app attributes.
 */
package app.logger

import app.logger2.CommonAppAttributesProvider
import app.logger2.LoggerScope
import app.tracing4.PorterErrorTracer as AppErrorTracer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tracing.ErrorTrace
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AppLoggerCoroutineScopeImpl(commonAppAttributes: CommonAppAttributesProvider) : LoggerScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob() +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Reporting runs in a new coroutine in this same scope. The catch below
                    // swallows anything thrown there, so a failure while reporting never reaches
                    // this handler again and cannot loop.
                    launch {
                        try {
                            val attrs = commonAppAttributes.getCommonAppAttributesMap()
                            AppErrorTracer.trace(
                                ErrorTrace(exception, "Logger", null, attrs)
                            )
                        } catch (e: Throwable) {
                            // Failures while reporting are ignored
                        }
                    }
                }
            }
}
