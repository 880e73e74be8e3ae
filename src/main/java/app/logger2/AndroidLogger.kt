/*
 * Turns level-specific logging calls into log events that are built and appended asynchronously on
 * the IO dispatcher. Each level method delegates to one of two recordLog overloads, which read the
 * coroutine scope, attribute provider and fused appender held in Logger3's companion; while the
 * scope is unset, calls are dropped. The event's context is the common app attributes overlaid by
 * the caller's map. The class name comes from the constructor's class or from the caller's
 * className argument, and a companion caches one instance keyed by the class it was built for.
 */
package app.logger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logevent.LogEvent
import app.logevent.LogLevel2 as LogLevel

class AndroidLogger : Logger2 {

    /**
     * Class whose name is stamped on events from the deprecated overloads that take no className.
     */
    private val logClass: Class<*>

    constructor(clazz: Class<*>) {
        this.logClass = clazz
    }

    @Deprecated("Use the overload that takes className")
    override fun debug(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>) {
        recordLog(LogLevel.DEBUG, throwable, contextMap, msgSupplier)
    }

    @Deprecated("Use the overload that takes className")
    override fun error(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>) {
        recordLog(LogLevel.ERROR, throwable, contextMap, msgSupplier)
    }

    @Deprecated("Use the overload that takes className")
    override fun info(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>) {
        recordLog(LogLevel.INFO, throwable, contextMap, msgSupplier)
    }

    /**
     * The className passed here, not logClass, ends up in the event.
     */
    override fun debug(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>, className: String) {
        recordLog(LogLevel.DEBUG, throwable, contextMap, msgSupplier, className)
    }

    override fun error(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>, className: String) {
        recordLog(LogLevel.ERROR, throwable, contextMap, msgSupplier, className)
    }

    override fun info(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>, className: String) {
        recordLog(LogLevel.INFO, throwable, contextMap, msgSupplier, className)
    }

    /**
     * Synchronized covers only capturing the scope and thread name and launching; building and
     * appending happen later on IO threads, so events may be appended in a different order than
     * the calls were made.
     */
    @Synchronized
    @Deprecated("Use the overload that takes className")
    fun recordLog(
        logLevel: LogLevel,
        throwable: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: Function0<String>
    ) {
        // Returns without logging, and without invoking msgSupplier, while the scope is still
        // null, which holds until AndroidLoggerClient.init stores one.
        val loggerScope = Logger3.Companion.loggerCoroutineScope ?: return
        // Read here because inside the coroutine the current thread is an IO worker, not the
        // caller.
        val currentThreadName = Thread.currentThread().name

        loggerScope.launch(Dispatchers.IO) {
            // Any failure from the attributes provider is swallowed so the event is still logged
            // with just the caller's context.
            val commonAppAttributesMap = try {
                Logger3.Companion.commonAppAttributes?.getCommonAppAttributesMap()
            } catch (e: Throwable) {
                null
            }
            // With map addition the right-hand map wins on duplicate keys, so attributes
            // {env=prod} plus context {env=test} give env=test.
            val finalMap = if (commonAppAttributesMap == null) contextMap else commonAppAttributesMap + contextMap
            // In this overload the message lambda runs on the IO thread after the caller has
            // returned, so it sees whatever state exists at that later time.
            val msg = msgSupplier.invoke()
            val logEvent = LogEvent(
                logLevel, msg, throwable, finalMap,
                threadName = currentThreadName, className = logClass.name
            )
            Logger3.Companion.globalFusedLogAppender?.append(logEvent)
        }
    }

    @Synchronized
    fun recordLog(
        logLevel: LogLevel,
        throwable: Throwable?,
        contextMap: Map<String, String>,
        msgSupplier: Function0<String>,
        className: String
    ) {
        val loggerScope = Logger3.Companion.loggerCoroutineScope ?: return
        val currentThreadName = Thread.currentThread().name
        // Unlike the deprecated overload, the message is built on the calling thread before
        // launching, so it reflects state at the moment of the call.
        val msg = msgSupplier.invoke()

        loggerScope.launch(Dispatchers.IO) {
            val commonAppAttributesMap = try {
                Logger3.Companion.commonAppAttributes?.getCommonAppAttributesMap()
            } catch (e: Throwable) {
                null
            }
            val finalMap = if (commonAppAttributesMap == null) contextMap else commonAppAttributesMap + contextMap
            val logEvent = LogEvent(
                logLevel, msg, throwable, finalMap,
                threadName = currentThreadName, className = className
            )
            // If no fused appender has been stored yet, the event is built and then discarded.
            Logger3.Companion.globalFusedLogAppender?.append(logEvent)
        }
    }

    /**
     * Trace has no level of its own here and is recorded as DEBUG.
     */
    override fun trace(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>, className: String) {
        recordLog(LogLevel.DEBUG, throwable, contextMap, msgSupplier, className)
    }

    override fun warn(throwable: Throwable?, contextMap: Map<String, String>, msgSupplier: Function0<String>, className: String) {
        recordLog(LogLevel.WARN, throwable, contextMap, msgSupplier, className)
    }


    companion object {
        // Static singleton instance
        fun getInstance(clazz: Class<*>): AndroidLogger {
            // The cached instance is reused only when it was built for the same clazz; otherwise
            // a new instance for clazz is created and cached.
            val current = INSTANCE
            // Lock-free fast path; the check is repeated under the lock so concurrent requests for
            // one class reuse a single instance, while alternating between two classes replaces
            // the cached instance each time.
            if (current != null && current.logClass == clazz) return current
            return synchronized(this) {
                INSTANCE?.takeIf { it.logClass == clazz } ?: AndroidLogger(clazz).also { INSTANCE = it }
            }
        }

        private var INSTANCE: AndroidLogger? = null
    }
}
