/*
 * Forwards each frame-metrics callback to FrameMetricsTracker, which adds a copy of the metrics to
 * its totals and refreshes that window's start time.
 */
package drarenor

import android.view.FrameMetrics
import android.view.Window

internal object FrameMetricsListener : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(
        window: Window,
        frameMetrics: FrameMetrics,
        dropCountSinceLastInvocation: Int
    ) {
        // Perform processing of the frame metrics
        FrameMetricsTracker.recordFrameMetrics(FrameMetrics(frameMetrics))
        FrameMetricsTracker.recordWindowStart(window)
    }
}
