/*
 * Application-wide lifecycle stages as singletons; unlike activity states, none carries a Bundle.
 */
package app.state.values

sealed class AppLifecycleState {
	object Created : AppLifecycleState()

	object Started : AppLifecycleState()

	object Resumed : AppLifecycleState()

	object Paused : AppLifecycleState()

	object Stopped : AppLifecycleState()

	object Destroyed : AppLifecycleState()
}
