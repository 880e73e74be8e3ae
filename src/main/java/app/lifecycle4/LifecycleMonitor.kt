/*
 * Drives session recording from Android activity lifecycle callbacks and tracks which activity is
 * in front. registerLifecycleCallbacks installs an adapter whose start and stop events call
 * beginMonitoring and scheduleSettle, which keep a count of started activities. While monitoring
 * is on, a start posts startActivityTracking, which opens a session, polls touches every 100 ms
 * and watches orientation. When the count drops to zero, a SettleTask is scheduled one second
 * later unless another start cancels it. Resume and pause events manage focus listeners, frame
 * metrics and a per-activity tracked view that is unmasked on pause and masked again on return.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.graphics.Point
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.ServiceLocator
import app.util.threads.ExecutorFactory
import app.util4.AppContext
import app.util4.Diagnostics
import app.util4.FlavorUtils
import app.util4.Logger2
import app.util4.ScreenUtils
import focus.ActivityFocusRegistry
import drarenor.FrameMetricsTracker
import lifecycle2.ActivityKeys
import lifecycle2.ActivityLifecycleAdapter
import lifecycle2.ViewSelectorFactory
import point.TimedPoint
import point.TouchGesture
import point.TouchPoint
import viewhandler.ViewLifecycleHandlers
import java.lang.ref.WeakReference
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only monitoring and settling are atomics; every other mutable field is a plain var written from
 * lifecycle callbacks and posted runnables.
 */
class LifecycleMonitor {

    private val sessionHandler by lazy { ServiceLocator.instance.sessionHandler3 }
    val videoCaptureHandler by lazy { ServiceLocator.instance.videoCaptureHandler2 }
    private val tracker by lazy { ServiceLocator.instance.tracker2 }

    /**
     * Weak so the monitor does not keep an activity alive; every use goes through get() and skips
     * its work once the activity is collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Holds the ActivityKeys key of the last activity passed to beginMonitoring, and stays empty
     * until then.
     */
    var currentActivityName = ""
        private set
    /**
     * Gate for real tracking: while false, beginMonitoring only records the activity.
     * resumeMonitoring sets it; stopMonitoring and registerLifecycleCallbacks clear it.
     */
    val monitoring = AtomicBoolean(false)

    /**
     * Futures of pending settle tasks, cancelled and replaced by a new list when an activity start
     * interrupts settling.
     */
    private var futures = mutableListOf<Future<*>>()

    /**
     * A shut-down executor accepts no new tasks, so startActivityTracking builds a new one each
     * time instead of rescheduling this one.
     */
    private var touchExecutor: ScheduledThreadPoolExecutor = ExecutorFactory.newScheduledThreadPool(2, "touch")
    /**
     * Last value of sessionHandler.getRecordingState(). Starting at -1 means the first tracking
     * passes true to endBatchAsync unless the state is also -1.
     */
    private var lastRotation = -1
    var screenSize: Point? = null
        private set

    /**
     * Started minus stopped activities while monitoring, used to detect when no activity is left
     * started.
     */
    internal var startCount = 0
    /**
     * Non-null only while a settle is pending, which stops scheduleSettle from scheduling a second
     * one.
     */
    private var settleExecutor: ScheduledThreadPoolExecutor? = null
    /**
     * True from a successful beginMonitoring until a settle is scheduled or an activity start
     * clears it; repeated beginMonitoring calls in between return early.
     */
    private val settling = AtomicBoolean(false)

    /**
     * Last tracked view per activity key, held weakly so a destroyed view hierarchy can be
     * collected.
     */
    private val viewsByActivity = HashMap<String, WeakReference<View>>()
    /**
     * Tells untrackView to keep the map entry and tells startActivityTracking to track the stored
     * view again.
     */
    private var restoring = false

    // for nativeapp
    var fragmentCallbacks: ActivityFragmentTracker? = null
    private val applicationTimeInfoHandler by lazy { ServiceLocator.instance.applicationTimeInfoHandler2 }
    private var focusListener: FocusChangeListener? = null
    private var currentOrientationListener: OrientationListener? = null
    private var lifecycleCallbacks: ActivityLifecycleAdapter? = null


    /**
     * Runs from the runnable posted in beginMonitoring, after the current work on the decor view's
     * queue; decorView width and height are read at that point.
     */
    private fun startActivityTracking(activity: Activity) {
        screenSize = Point(
            activity.window.decorView.width,
            activity.window.decorView.height
        )

        // shut down the previous touch executor before a new one is scheduled
        val touchTask = TouchTask(this, activity)

        // shutdown lets a running tick finish but blocks further runs of the old TouchTask.
        if (!touchExecutor.isShutdown) {
            touchExecutor.shutdown()
        }
        touchExecutor = ExecutorFactory.newScheduledThreadPool(2, "touch").also {
            it.scheduleAtFixedRate(touchTask, 0, 100L, TimeUnit.MILLISECONDS)
        }
        // A registration result of 0 is logged as an error; any other value is logged as info.
        val registration = ActivityFocusRegistry.register(activity, ResumeCallback(this))
        if (registration == 0) {
            Logger2.e(-1, "Lifecycle", Diagnostics.describeRegistration(registration))
        } else {
            Logger2.i(-1, "Lifecycle", Diagnostics.describeRegistration(registration))
        }

        sessionHandler.apply {
            startSession()
            setActivity(activity)
        }
        // The previous listener is disabled first so only one stays active; an exception from
        // enable is swallowed so the rest of tracking still runs.
        currentOrientationListener?.disable()
        val orientationListener = OrientationListener(this, activity, activity)
        currentOrientationListener = orientationListener
        try {
            orientationListener.enable()
        } catch (e: Exception) {
            // ignored
        }

        val screenName = "${activity::class.java.simpleName}"
        videoCaptureHandler.setScreenName(screenName)

        // Only when nothing is capturing. Example: lastRotation 1 and state 2 give
        // endBatchAsync(true), while equal values give false.
        if (!videoCaptureHandler.isCapturing) {
            if (lastRotation != sessionHandler.getRecordingState() ) {
                videoCaptureHandler.endBatchAsync(true)
            } else {
                videoCaptureHandler.endBatchAsync(false)
            }
        }
        lastRotation = sessionHandler.getRecordingState()
        // restoring is cleared only if the stored view still exists, so a collected view leaves it
        // set.
        if (restoring) {
            viewsByActivity[ActivityKeys.keyOf(activity)]?.get()?.let {
                trackView(it)
                restoring = false
            }
        }
    }

    /**
     * Resets the start count and settle flag so the next beginMonitoring starts counting from
     * zero.
     */
    internal fun stopMonitoring() {
        startCount = 0
        settling.set(false)
        if (!touchExecutor.isShutdown) touchExecutor.shutdown()
        monitoring.set(false)
        sessionHandler.closeSession("recording stopped")
        videoCaptureHandler.batchStartTime.set(0L)
    }

    internal fun resumeMonitoring() {
        monitoring.set(true)
        activityRef?.get()?.let { activity ->
            if (sessionHandler.hasCurrentSession()) return
            beginMonitoring(activity)
        }
    }

    /**
     * The activity reference, name and time-info notice are always updated; the rest runs only
     * while monitoring and not already settling.
     */
    internal fun beginMonitoring(activity: Activity) {
        Logger2.i(5, "Lifecycle", "Monitoring of ${Diagnostics.describeActivity(activity)} STARTED")
        activityRef = WeakReference(activity)
        currentActivityName = ActivityKeys.keyOf(activity)
        applicationTimeInfoHandler.onMonitoringStarted()
        if (monitoring.get()) {
            if (settling.get()) return
            settling.set(true)
            ScreenUtils.instance.cacheRealSize(activity)
            // Example: startCount 0 becomes 1, and a pending settle executor is stopped and its
            // futures cancelled so that no SettleTask fires after a new start.
            if (++startCount > 0) {
                settleExecutor?.let {
                    it.shutdownNow()
                    futures.forEach { future -> future.cancel(true) }
                    futures = mutableListOf()
                    settleExecutor = null
                }
            }

            activity.window.decorView.post {
                startActivityTracking(activity) // initializes touchExecutor, touchTask
            }
        }
    }

    /**
     * registerLifecycleCallbacks clears monitoring, so this beginMonitoring call only records the
     * activity until resumeMonitoring sets the flag again.
     */
    internal fun restartMonitoring(activity: Activity) {
        registerLifecycleCallbacks()
        beginMonitoring(activity)
    }

    /**
     * Removes only the listener stored by addFocusListener and forgets it, so a second pause
     * removes nothing.
     */
    private fun removeFocusListener(activity: Activity) {
        focusListener?.let {
            activity.window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(it)
            focusListener = null
        }
    }

    /**
     * Overwrites focusListener without removing an older one, so each resume relies on the
     * matching pause to remove the listener.
     */
    private fun addFocusListener(activity: Activity) {
        val listener = FocusChangeListener(this)
        focusListener = listener
        activity.window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
    }

    internal fun registerLifecycleCallbacks() {
        monitoring.set(false)
        applicationTimeInfoHandler.onSetup()

        val application = AppContext.getApplicationContext() as Application
        // Unregisters the previous adapter so repeated calls do not deliver each event twice.
        lifecycleCallbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        lifecycleCallbacks = object : ActivityLifecycleAdapter() {
            override fun onActivityStarted(activity: Activity) {
                Logger2.i(5, "Lifecycle", "onActivityStarted($activity)")
                // Cleared so the settling guard in beginMonitoring never blocks a real activity
                // start.
                settling.set(false)
                beginMonitoring(activity)

                // fragment tracking is only enabled for the nativeapp flavors
                FlavorUtils.instance.runForFlavor({
                    if (fragmentCallbacks == null) {
                        fragmentCallbacks =
                            ActivityFragmentTracker()
                    }
                    fragmentCallbacks?.registerActivity(activity)
                }, listOf("nativeapp", "nativeappTest"))
            }

            override fun onActivityStopped(activity: Activity) {
                Logger2.i(5, "Lifecycle", "onActivityStopped($activity)")
                sessionHandler.onActivityViewState(activity, "stop")
                // Decrements the started count and may schedule the one-second settle.
                scheduleSettle()
                ActivityFocusRegistry.onActivityStopped(activity)

                FlavorUtils.instance.runForFlavor({
                    if (fragmentCallbacks == null) {
                        fragmentCallbacks =
                            ActivityFragmentTracker()
                    }
                    fragmentCallbacks?.unregisterActivity(activity)
                }, listOf("nativeapp", "nativeappTest"))
            }

            override fun onActivityResumed(activity: Activity) {
                Logger2.i(5, "Lifecycle", "onActivityResumed($activity)")
                addFocusListener(activity)
                FrameMetricsTracker.instance.startTracking(activity)
                // A paused activity whose stored view still has focus gets restoring true here,
                // and startActivityTracking then tracks that view again.
                restoring = viewsByActivity[ActivityKeys.keyOf(activity)]?.get()?.hasFocus() ?: false
            }

            override fun onActivityPaused(activity: Activity) {
                Logger2.i(5, "Lifecycle", "onActivityPaused($activity)")
                removeFocusListener(activity)
                FrameMetricsTracker.instance.stopTracking(activity)
                // restoring is set before untrackView so the map entry survives the pause.
                viewsByActivity[ActivityKeys.keyOf(activity)]?.get()?.let {
                    restoring = true
                    untrackView(it)
                }
            }
        }.also { application.registerActivityLifecycleCallbacks(it) }
    }

    /**
     * Example: A starts (1), B starts (2), A stops (1), B stops (0) and settle is scheduled; if
     * another start comes within 1000 ms, beginMonitoring cancels it.
     */
    internal fun scheduleSettle() {
        if (!monitoring.get()) return
        // once every started activity has stopped, settle after a delay
        if (--startCount == 0 && settleExecutor == null && monitoring.get()) {
            settling.set(false)
            SettleTask(this).also {
                val executor = ExecutorFactory.newScheduledThreadPool(2, "settle")
                val future = executor.schedule(it, 1000L, TimeUnit.MILLISECONDS)
                futures.add(future)
                settleExecutor = executor
            }
        }
    }

    /**
     * Keeps fragment callbacks per AppCompatActivity in registration order and matches them by
     * simple class name.
     */
    inner class ActivityFragmentTracker {
        private val entries: MutableList<CustomFragmentLifecycleCallbackBundle> = mutableListOf()

        fun registerActivity(activity: Activity) {
            val supportActivity = try {
                activity as? AppCompatActivity
            } catch (e: Exception) {
                null
            }

            supportActivity?.let {
                // Example: with 3 entries, indices 0 and 1 are suppressed and index 2 stays active
                // before the new entry is added. With 0 or 1 entries the loop does nothing.
                for (i in 0 until entries.size - 1) {
                    val entry = entries[i]
                    entry.customFragmentLifecycleCallback.suppressed = true
                }
                val callback = FragmentCallbacks()
                entries.add(CustomFragmentLifecycleCallbackBundle(activity.javaClass.simpleName, callback))
                val fm = it.supportFragmentManager
                // Registered recursively, so fragments nested in child fragment managers report
                // too.
                fm.registerFragmentLifecycleCallbacks(entries.last().customFragmentLifecycleCallback, true)
            }
        }

        fun unregisterActivity(activity: Activity) {
            val supportActivity = try {
                activity as? AppCompatActivity
            } catch (e: Exception) {
                null
            }

            supportActivity?.let {
                // The first entry with the same simple class name is removed, so among several
                // instances of one activity class, the earliest registered entry goes first.
                val index = entries.indexOfFirst { entry -> entry.activityName == activity.javaClass.simpleName }

                if (index != -1) {
                    val fm = it.supportFragmentManager
                    fm.unregisterFragmentLifecycleCallbacks(entries[index].customFragmentLifecycleCallback)
                    entries.removeAt(index)
                }
            }
        }
    }

    /**
     * Reports fragment resume as "start" and pause as "stop" to the session handler; a suppressed
     * instance does nothing, not even the super call.
     */
    inner class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        var suppressed = false
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            if (!suppressed) {
                Logger2.i(5, "Lifecycle", "onFragmentResumed() fragment $fragment fragment activity${fragment.activity}")
                sessionHandler.onFragmentViewState(fragment, "start")
                super.onFragmentResumed(fm, fragment)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            if (!suppressed) {
                Logger2.i(5, "Lifecycle", "onFragmentPaused() fragment $fragment fragment activity${fragment.activity}")
                sessionHandler.onFragmentViewState(fragment, "stop")
                super.onFragmentPaused(fm, fragment)
            }
        }
    }

    /**
     * Pairs an activity's simple class name with the callback registered on its fragment manager.
     */
    data class CustomFragmentLifecycleCallbackBundle(
        val activityName: String,
        val customFragmentLifecycleCallback: FragmentCallbacks
    )

    /**
     * Stops the 100 ms touch polling without closing the session or clearing monitoring.
     */
    internal fun shutdownTouchExecutor() {
        if (!touchExecutor.isShutdown) touchExecutor.shutdown()
    }

    /**
     * Does nothing once the activity is collected. The view is unmasked through releaseView, and
     * its map entry is dropped unless a pause set restoring.
     */
    fun untrackView(view: View) {
        activityRef?.get()?.let { activity ->
            val key = ActivityKeys.keyOf(activity)
            if (!restoring) viewsByActivity.remove(key)
            sessionHandler.addUnmaskedView(
                ViewSelectorFactory.defaults.releaseView(
                    view,
                    activityRef
                )
            )
        }
    }

    /**
     * Every gesture is forwarded to the session while one exists. On lift, the view under the
     * first touch is looked up and recorded as the gesture end.
     */
    internal fun onTouchEvent(event: TouchGesture, view: View, up: Boolean) {
        // touches are ignored while there is no session
        if (sessionHandler.getCurrentSession() == null) return
        sessionHandler.onTouchEvent(event)

        if (up) {
            // Requires a non-empty touch list whose first element is a TouchPoint; otherwise the
            // index or cast throws.
            val up = event.touches[0] as TouchPoint
            ViewSelectorFactory
                .defaults
                .selectAt(
                    activityRef,
                    view,
                    TimedPoint(up.x, up.y, event.time)
                )
                ?.let { sessionHandler.recordGestureEnd(it) }
        }
    }

    /**
     * Handlers are found for the resolved views, and each handler at index i dispatches with the
     * detected view at the same index, so detected must be at least as long.
     */
    fun dispatchViewEvents(
        detected: List<View>,
        resolved: List<View>
    ) {
        ViewLifecycleHandlers.handlersFor(resolved).forEachIndexed { i, handler ->
            // 3 when no handler was found for the view
            val outcome =
                handler
                    ?.dispatch(
                        ViewEventCallback(this, detected[i]),
                        ViewDispatchDefaults()
                    )
                        ?: 3

            // Outcome 1 is logged as an error; 3 and all other values are logged as info.
            if (outcome == 1) {
                Logger2.e(-1, "Lifecycle", Diagnostics.describeDispatch(outcome, detected[i]))
            } else {
                Logger2.i(-1, "Lifecycle", Diagnostics.describeDispatch(outcome, detected[i]))
            }
        }
    }

    /**
     * Tracks the view right away; only the masking call inside trackView is posted.
     */
    internal fun trackViewLater(view: View) {
        trackView(view)
    }

    private fun trackView(view: View) {
        activityRef?.get()?.let { activity ->
            val key = ActivityKeys.keyOf(activity)
            // Replaces any view already stored for this activity key.
            viewsByActivity.put(key, WeakReference(view))
            // Posted so the view is resolved and masked on the view's own queue after the current
            // work.
            view.post {
                sessionHandler
                    .addMaskedView(ViewSelectorFactory.defaults.resolveView(view, activityRef))
            }
        }
    }

    /**
     * Removes the first element equal to viewToRemove, and does nothing if none matches.
     */
    fun removeView(
        viewToRemove: View,
        viewList: MutableList<View>
    ) {
        val current = viewList.firstOrNull { viewToRemove == it }
        current?.let { viewList.remove(it) }
    }
}
