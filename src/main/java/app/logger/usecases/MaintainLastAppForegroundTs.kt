/*
 * Collects the lifecycle stream on Dispatchers.IO and, on every Stopped emission, writes the
 * current Unix time to LastAppForegroundTs. Each write overwrites the previous one, so the key
 * holds the most recent stop. invoke suspends until the flow ends or the coroutine is cancelled.
 */
package app.logger.usecases

import app.duration2.DateTimeUtils
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.state.values.AppLifecycleState
import app.state.values.StateReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

class MaintainLastAppForegroundTs(private val rootPrefs: ReadWriteKeyedPrefs, private val appLifeCycleEventStream: StateReader) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // store the current time each time the app is stopped
            appLifeCycleEventStream.values
                .filter { it is AppLifecycleState.Stopped }
                .collect {
                    rootPrefs.writeLong(PreferenceKey.LastAppForegroundTs, DateTimeUtils.nowUnixLong())
                }
        }
    }
}
