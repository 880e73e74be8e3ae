package app.util4

import android.util.Log
import com.smartlook.sdk.smartlook.LogListener

/**
 * The recorder's static log. Each call names a log aspect (-1: none in particular); warnings and
 * errors are always written, the rest only when no debug aspects are set or the aspect is one of
 * them. A log listener, when set, receives every written line.
 */
object Logger2 {
    @Volatile
    private var debugAspects: List<Int> = emptyList()

    @Volatile
    private var logListener: LogListener? = null

    @JvmStatic
    fun setDebugAspects(aspects: List<Int>) {
        debugAspects = aspects
    }

    @JvmStatic
    fun setLogListener(listener: LogListener?) {
        logListener = listener
    }

    @JvmStatic
    fun log(aspect: Int, tag: String, message: String) = write(aspect, Log.DEBUG, tag, message)

    @JvmStatic
    fun logPerformance(aspect: Int, tag: String, message: String) = write(aspect, Log.VERBOSE, tag, message)

    @JvmStatic
    fun i(aspect: Int, tag: String, message: String) = write(aspect, Log.INFO, tag, message)

    @JvmStatic
    fun info(aspect: Int, tag: String, message: String) = write(aspect, Log.INFO, tag, message)

    @JvmStatic
    fun logWarning(aspect: Int, tag: String, message: String) = write(aspect, Log.WARN, tag, message)

    @JvmStatic
    fun e(aspect: Int, tag: String, message: String) = write(aspect, Log.ERROR, tag, message)

    @JvmStatic
    fun error(aspect: Int, tag: String, message: String) = write(aspect, Log.ERROR, tag, message)

    @JvmStatic
    fun logError(aspect: Int, tag: String, message: String) = write(aspect, Log.ERROR, tag, message)

    private fun write(aspect: Int, priority: Int, tag: String, message: String) {
        val aspects = debugAspects
        if (priority < Log.WARN && aspects.isNotEmpty() && aspect !in aspects) return
        Log.println(priority, tag, message)
        val severity = when (priority) {
            Log.ERROR -> "error"
            Log.WARN -> "warn"
            Log.INFO -> "info"
            Log.DEBUG -> "debug"
            else -> "verbose"
        }
        logListener?.onLog(aspect.toLong(), severity, tag, message)
    }
}
