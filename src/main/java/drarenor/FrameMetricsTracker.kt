/*
 * Collects frame timing for an activity's window and any extra windows, adding counts and
 * millisecond durations to shared counters that snapshot turns into averages. startTracking
 * creates the weak window maps and registers the shared FrameMetricsListener, startTrackingWindows
 * adds more windows, and stopTracking unregisters them and drops the maps. The counters outlive
 * start and stop and are cleared only by reset or collectAndReset.
 */
package drarenor

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import app.annotations.MethodAnnotation
import app.util4.FlavorUtils
import smartlook.facade.DeviceCapability
import java.util.WeakHashMap

object FrameMetricsTracker {
    private const val NANO_TO_MS = 1e-6

    /**
     * A frame counts as janky only when its total duration is above this many milliseconds, so 20
     * ms counts and exactly 17 ms does not.
     */
    private const val JANK_THRESHOLD = 17f

    private var frameCount = 0

    private var jankyFrameCount = 0

    private var totalDuration = 0f

    private var layoutDuration = 0f

    private var drawDuration = 0f

    private var gpuDuration = 0f

    private var animationDuration = 0f
    
    /**
     * Keys are held weakly, so an entry goes away once its window is collected. Both maps are null
     * before startTracking and after stopTracking, and writes to them are then skipped.
     */
    private var windowListeners: WeakHashMap<Window, Window.OnFrameMetricsAvailableListener>? = null
    private var windowStartTimes: WeakHashMap<Window, Long>? = null

    internal fun recordFrameMetrics(frameMetrics: FrameMetrics) {
        frameCount++

        val totalMetricDurationMS = (frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) * NANO_TO_MS).toFloat()
        // Durations arrive in nanoseconds, so 20,000,000 ns times 1e-6 gives 20 ms, which is above
        // the threshold.
        if (totalMetricDurationMS > JANK_THRESHOLD) {
            jankyFrameCount++
        }
        totalDuration += totalMetricDurationMS

        layoutDuration += (frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) * NANO_TO_MS).toFloat()

        drawDuration += (frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) * NANO_TO_MS).toFloat()

        gpuDuration += (frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION) * NANO_TO_MS).toFloat()

        animationDuration += (frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) * NANO_TO_MS).toFloat()
    }

    /**
     * Divides each sum by frameCount. For example, 3 janky frames out of 60 give jankyPercent 100
     * * 3/60 = 5. With no frames recorded, each division is 0f by 0 and yields NaN.
     */
    fun snapshot(): FrameStats {
        val result = FrameStats(
            frameCount = frameCount,
            jankyFrameCount = jankyFrameCount,
            jankyPercent = 100 * (jankyFrameCount.toFloat() / frameCount),
            renderDuration = totalDuration / frameCount,
            layoutDuration = layoutDuration / frameCount,
            drawDuration = drawDuration / frameCount,
            gpuDuration = gpuDuration / frameCount,
            animationDuration = animationDuration / frameCount
        )

        return result
    }

    @MethodAnnotation
    @JvmStatic
    fun collectAndReset(): FrameStats {
        // The snapshot is taken before clearing, so the returned stats cover exactly the frames
        // since the previous reset.
        val result = snapshot()
        reset()
        return result
    }


    fun reset() {
        frameCount = 0
        jankyFrameCount = 0
        totalDuration = 0f
        layoutDuration = 0f
        drawDuration = 0f
        gpuDuration = 0f
        animationDuration = 0f
    }

    @RequiresApi(24)
    fun startTracking(activity: Activity) {
        // Tracking is set up only when the flavor check passes. Otherwise the maps stay as they
        // were and no listener is added.
        if (FlavorUtils.instance.hasNativeAppFlavor(DeviceCapability.flavorProvider.currentFlavors())) { 
            // Start with a fresh map of listeners
            windowListeners = WeakHashMap()
            
            // Start with a fresh map of window start times
            windowStartTimes = WeakHashMap()
            
            // The same listener instance serves all windows
            val listener = FrameMetricsListener
            
            // Record when tracking of the main window started
            recordWindowStart(activity.window)
            // The no-argument Handler binds to the calling thread's Looper, so callbacks arrive on
            // that thread. If that thread has no Looper, the constructor throws; the exception is
            // swallowed and the window is left unregistered.
            try {
                // Register the listener and store it in the map
                activity.window.addOnFrameMetricsAvailableListener(listener, Handler())
                windowListeners?.put(activity.window, listener)
            } catch (_: Exception) {
            }
        }
    }

    @RequiresApi(24)
    fun startTrackingWindows(windows: List<Any?>) {
        windows
                .mapNotNull { it as? Window }
                .filter {
                    // Windows already in the map are skipped. If startTracking has not run, the
                    // map is null, so every window passes this filter.
                    windowListeners?.get(it) == null
                }
                .forEach { window ->
                    val listener = FrameMetricsListener
                    recordWindowStart(window)

                    try {
                        window.addOnFrameMetricsAvailableListener(listener, Handler(Looper.getMainLooper()))
                        windowListeners?.put(window, listener)
                    } catch (_: Exception) {
                    }
                }
    }

    internal fun recordWindowStart(window: Window) {
        windowStartTimes?.put(window, System.currentTimeMillis())
    }

    fun getWindowStartTime(window: Window?): Long? {
        // Returns null for a null window, for an untracked window, or once tracking has stopped.
        return window?.let { windowStartTimes?.get(it) }
    }

    @RequiresApi(24)
    fun stopTracking(activity: Activity) {
        if (FlavorUtils.instance.hasNativeAppFlavor(DeviceCapability.flavorProvider.currentFlavors())) {
            // Unregister the listeners of all tracked windows, including the activity's window
            windowListeners?.forEach { (window, listener) ->
                try {
                    window.removeOnFrameMetricsAvailableListener(listener)
                } catch (_: Exception) {
                }
            }
            
            // Clear the map and window start times
            windowListeners = null
            windowStartTimes = null
        }
    }

    @RequiresApi(24)
    fun removeWindow(window: Window) {
        // Only windows present in the map are unregistered, and their start time stays until the
        // maps are dropped.
        windowListeners?.remove(window)?.let { listener ->
            try {
                window.removeOnFrameMetricsAvailableListener(listener)
            } catch (_: Exception) {
            }
        }
    }
}
