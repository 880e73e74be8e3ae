/*
 * Models an activity's lifecycle as a closed set: Created and SaveInstanceState carry a possibly
 * null Bundle, other stages are singletons, and Unknown covers no specific stage.
 */
package app.state.values

import android.os.Bundle

sealed class ActivityLifecycleState {

	data class SaveInstanceState(
		val outState: Bundle?,
	) : ActivityLifecycleState()

	data class Created(
		val savedInstanceState: Bundle?,
	) : ActivityLifecycleState()

	object Started : ActivityLifecycleState()

	object Resumed : ActivityLifecycleState()

	object Paused : ActivityLifecycleState()

	object Stopped : ActivityLifecycleState()

	object Destroyed : ActivityLifecycleState()

	object Unknown : ActivityLifecycleState()
}
