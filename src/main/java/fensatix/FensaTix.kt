package fensatix

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk as SdkSettings
import com.facebook.internal.instrument.ExceptionAnalyzer as ThrowableAnalyzer
import com.facebook.internal.instrument.InstrumentData as CrashReport
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    /**
     *  Objects that have crashed, held through weak references.
     */
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    private var enabled: Boolean = false

    /**
     *   Turns the shield on; until then [handleThrowable] does nothing.
     */
    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Marks the given object as crashing, logs the throwable and schedules a crash in debug.
     */
    @JvmStatic
    fun handleThrowable(throwable: Throwable?, o: Any) {
        if (!enabled) return // Do nothing until client enable it

        // The set holds keys weakly, so an entry disappears once nothing else references the
        // object, and isObjectCrashing then returns false for it.
        crashingObjects.add(o)

        // Log the crash only when automatic logging of app events is on
        if (SdkSettings.getAutoLogAppEventsEnabled()) {
            // The throwable may be null and is passed to the analyzer and the report as is.
            ThrowableAnalyzer.execute(throwable)
            CrashReport.Builder.build(throwable, CrashReport.Type.CrashShield).save()
        }

        scheduleCrashInDebug(throwable)
    }

    /**
     * Check for object that is crashing already
     */
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    /**
     * In debug builds, posts a runnable to the main thread that rethrows the throwable.
     */
    @JvmStatic
    @VisibleForTesting
    fun scheduleCrashInDebug(throwable: Throwable?) {
        if (isDebug()) {
            Handler(Looper.getMainLooper()).post(
                object : Runnable {
                    override fun run() {
                        // A runnable that was already marked as crashing does nothing. Handling
                        // its own rethrow marks it through handleThrowable.
                        if (isObjectCrashing(this)) return
                        try {
                            throw (RuntimeException(throwable))
                        } catch (err: Throwable) {
                            handleThrowable(err, this)
                        }
                    }
                }
            )
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun isDebug(): Boolean {
        // Always false, so scheduleCrashInDebug never posts anything.
        return false
    }
}
