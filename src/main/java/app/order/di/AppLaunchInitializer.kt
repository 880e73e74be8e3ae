/*
 * Starts map setup on the main dispatcher and crash reporting on the default dispatcher at the
 * same time, and returns once both finish.
 */
package app.order.di

import app.coroutines.defaultDispatcher
import app.coroutines.mainDispatcher
import app.errorhandling.CrashReporter
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import map.MapsInitializer

class AppLaunchInitializer(
    private val initMaps: MapsInitializer,
    private val porterCrashlytics: CrashReporter,
) {
  suspend operator fun invoke() {
    // The supervisor scope keeps a failure in one launch from cancelling the other.
    supervisorScope {
      launch(mainDispatcher) { initMaps() }
      launch(defaultDispatcher) { porterCrashlytics.enableCrashlytics() }
    }
  }
}
