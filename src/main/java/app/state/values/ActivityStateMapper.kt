/*
 * Maps activity lifecycle states to AndroidX Lifecycle events.
 */
package app.state.values

import androidx.lifecycle.Lifecycle

fun ActivityLifecycleState.toEvent(): Lifecycle.Event {
	// Created is matched by type because it holds a Bundle; SaveInstanceState and Unknown fall
	// through to ON_ANY.
	return when (this) {
		is ActivityLifecycleState.Created -> Lifecycle.Event.ON_CREATE
		ActivityLifecycleState.Started -> Lifecycle.Event.ON_START
		ActivityLifecycleState.Resumed -> Lifecycle.Event.ON_RESUME
		ActivityLifecycleState.Paused -> Lifecycle.Event.ON_PAUSE
		ActivityLifecycleState.Stopped -> Lifecycle.Event.ON_STOP
		ActivityLifecycleState.Destroyed -> Lifecycle.Event.ON_DESTROY
		else -> Lifecycle.Event.ON_ANY
	}
}
