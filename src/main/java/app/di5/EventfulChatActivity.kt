/*
 * Extends the chat channel activity so that other code can observe it through its lifecycle state,
 * activity results and permission results. Each lifecycle callback writes a new state into one
 * mutable values holder, which is exposed read-only as activityLifeCycleStreams. Entry callbacks
 * (create, start, resume) write after super, while exit callbacks (pause, stop, destroy) write
 * before super, so observers see the exit state while the activity is still in the earlier stage.
 * Results and permission outcomes are pushed into hot shared flows with non-suspending tryEmit.
 */
package app.di5

import activity.ActivityResult
import activity.ActivityResultSource
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.permission.PermissionEvent
import app.permission.PermissionEventSource
import app.state.values.ActivityLifecycleState
import app.state.values.MutableStateFactory
import app.state.values.MutableValuesProvider
import app.state.values.ValuesProvider
import app.ui.res.newMutableSharedFlow
import com.sendbird.uikit.activities.ChannelActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Wraps [Activity] and dispatches events about [ActivityLifecycleState]
 * and exposes permissions events through [permissionEvents] stream
 */
open class EventfulChatActivity :ChannelActivity(), PermissionEventSource ,
    ActivityResultSource {

    /**
     * Both flows are fed by tryEmit from main-thread callbacks, so the buffer set up by
     * newMutableSharedFlow decides what a late or slow collector still receives.
     */
    private val _permissionEvents = newMutableSharedFlow<PermissionEvent>()
    private val _activityResults = newMutableSharedFlow<ActivityResult>()

    /**
     * Protected so that subclasses can also push states through dispatchLifecycleEvent.
     */
    protected val lifecycleState: MutableValuesProvider = MutableStateFactory.create()

    /**
     * This is the same object as lifecycleState, but typed as read-only so that outside callers
     * cannot update it.
     */
    val activityLifeCycleStreams: ValuesProvider = lifecycleState

    /**
     * asSharedFlow gives collectors a view without emit access.
     */
    override val permissionEvents: Flow<PermissionEvent>
        get() = _permissionEvents.asSharedFlow()

    protected fun dispatchLifecycleEvent(event: ActivityLifecycleState) {
        lifecycleState.update(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code, result code and data are wrapped unchanged, after super has handled
        // the result.
        val activityResult = ActivityResult(
            requestCode, resultCode, data
        )
        _activityResults.tryEmit(activityResult)
    }

    override val activityResults: Flow<ActivityResult>
        get() = _activityResults.asSharedFlow()

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // Created carries savedInstanceState, which is null on a first launch and non-null when
        // the activity is recreated.
        dispatchLifecycleEvent(
            ActivityLifecycleState.Created(
                savedInstanceState
            )
        )
    }

    override fun onDestroy() {
        dispatchLifecycleEvent(
            ActivityLifecycleState.Destroyed
        )
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low memory is not a lifecycle stage, so it is reported as Unknown.
        dispatchLifecycleEvent(
            ActivityLifecycleState.Unknown
        )
    }

    override fun onPause() {
        dispatchLifecycleEvent(
            ActivityLifecycleState.Paused
        )
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array counts as denied. For example, [GRANTED, DENIED] gives false
        // and the loop stops at the second entry.
        var allPermGranted = true
        if (grantResults.isEmpty()) {
            allPermGranted = false
        } else {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermGranted = false
                    break
                }
            }
        }
        // The event holds only the request code and the combined flag, so collectors cannot tell
        // which permission was refused.
        val event = PermissionEvent(
            requestCode, allPermGranted
        )
        _permissionEvents.tryEmit(event)
    }

    override fun onResume() {
        super.onResume()
        dispatchLifecycleEvent(
            ActivityLifecycleState.Resumed
        )
    }

    override fun onStart() {
        super.onStart()
        dispatchLifecycleEvent(
            ActivityLifecycleState.Started
        )
    }

    override fun onStop() {
        dispatchLifecycleEvent(
            ActivityLifecycleState.Stopped
        )
        super.onStop()
    }
}
