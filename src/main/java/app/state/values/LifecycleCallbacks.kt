/*
 * Turns Android activity lifecycle callbacks into updates on two streams: each callback posts the
 * matching activity state, and every callback except save-instance-state also posts the matching
 * application state. The activity argument is ignored, so events from all activities merge in
 * arrival order, and the application stream follows whichever activity moved last; for example, A
 * pausing and then B resuming yields Paused, then Resumed. Both streams are only written here.
 */
package app.state.values

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallbacks(
	private val mutableActivityLifeCycleEventStream: MutableValuesProvider,
	private val mutableAppLifeCycleEventStream: MutableStateReader
) : Application.ActivityLifecycleCallbacks {

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		val state = ActivityLifecycleState.Created(savedInstanceState)
		mutableActivityLifeCycleEventStream.update(state)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Created)
	}

	override fun onActivityStarted(activity: Activity) {
		mutableActivityLifeCycleEventStream.update(ActivityLifecycleState.Started)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Started)
	}

	override fun onActivityResumed(activity: Activity) {
		mutableActivityLifeCycleEventStream.update(ActivityLifecycleState.Resumed)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Resumed)
	}

	override fun onActivityPaused(activity: Activity) {
		mutableActivityLifeCycleEventStream.update(ActivityLifecycleState.Paused)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Paused)
	}

	override fun onActivityStopped(activity: Activity) {
		mutableActivityLifeCycleEventStream.update(ActivityLifecycleState.Stopped)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Stopped)
	}

	/**
	 * Saving state has no application counterpart, so only the activity stream is updated; the
	 * non-null outState goes into a nullable field.
	 */
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		val state = ActivityLifecycleState.SaveInstanceState(outState)
		mutableActivityLifeCycleEventStream.update(state)
	}

	override fun onActivityDestroyed(activity: Activity) {
		mutableActivityLifeCycleEventStream.update(ActivityLifecycleState.Destroyed)
		mutableAppLifeCycleEventStream.update(AppLifecycleState.Destroyed)
	}
}
