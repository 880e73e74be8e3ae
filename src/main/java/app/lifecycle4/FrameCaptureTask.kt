/*
 * Runnable that, on each run, decides whether to grab a screen frame and then updates the shared
 * capture state of a VideoCaptureManager. It reads the view roots of the current session and works
 * out which windows were touched. Idle runs are skipped unless saves are pending. After a long
 * idle stretch it only sets the pending counter to 1, so the capture happens on the next run.
 * After a capture it records the save time and decrements the pending counter.
 */
package app.lifecycle4

import android.util.Log
import app.util4.Diagnostics
import app.util4.FlavorUtils
import app.util4.Logger2
import smartlook.facade.DeviceCapability
import screenshot.CaptureControl

/**
 * Captures a frame when a window was touched recently or a forced capture is pending.
 */
internal class FrameCaptureTask(
    val capturer: VideoCaptureManager,
) : Runnable {
    override fun run() {
        if (!capturer.captureInProgress.get()) return
        try {
            val roots = capturer.screenshotHandler.getViewRoots(capturer.sessionHandlerOf.getCurrentSession())
            // Without the native app flavor every root counts as touched, so a frame is captured
            // on each run.
            val touched = if (FlavorUtils.instance.hasNativeAppFlavor(DeviceCapability.flavors.list())) {
                capturer.getRecentlyTouchedFlags(capturer.toWindows(roots))
            } else {
                BooleanArray(roots.size) { true }
            }

            if (touched.none { it } && capturer.pendingSaves.get() <= 0) {
                // After a long idle period a capture is scheduled for the next run
                if (System.currentTimeMillis() - capturer.lastSaveTime.get() > VideoCaptureManager.maxBatchDuration) {
                    Logger2.log(Log.INFO, "VIDEO_FRAME", "Force frame capture on long idle.")
                    capturer.pendingSaves.set(1)
                    return
                }
                Logger2.log(Log.INFO, "VIDEO_FRAME", "App is idle -> do not catch new frame.")
                return
            }

            Logger2.log(Log.INFO, "VIDEO_FRAME", "Should capture new frame.")
            // While paused, no frame is taken and neither the save time nor the counter changes,
            // so a pending capture is retried on a later run.
            if (!CaptureControl.Pause.isActive()) {
                capturer.captureFrame(roots, touched)
                capturer.addBatchChunk()
                capturer.rotateBatchIfExpired()
                capturer.reportSessionUrl()
                capturer.lastSaveTime.set(System.currentTimeMillis())
                // A forced save set to 1 drops back to 0 here; a capture driven by touches with
                // nothing pending takes the counter below zero, which still passes the idle check.
                capturer.pendingSaves.set(capturer.pendingSaves.get() - 1)
            }
        } catch (exception: Exception) {
            // Any exception in a run is logged and swallowed, so the runnable returns normally.
            Diagnostics.logException(Log.INFO, VideoCaptureManager.TAG, exception)
        }
    }
}
