package app.miberen

import app.state.values.AppLifecycleState
import app.state.values.StateReader
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

class MibeRenAppStateUseCases(private val appLifeCycleEventStream: StateReader) {
  suspend fun screenInBackgroundHandler(handler: suspend () -> Unit) {
    // Runs the handler on every Paused value. collect suspends until the stream completes, so
    // launch this in its own coroutine.
    appLifeCycleEventStream.values.filter { it == AppLifecycleState.Paused }.collect { handler() }
  }

  // The first resume is skipped, so only later returns to the foreground call the handler.
  suspend fun screenInForegroundHandler(handler: suspend () -> Unit) {
    appLifeCycleEventStream.values.filter { it == AppLifecycleState.Resumed }.drop(1).collect { handler() }
  }
}
