/*
 * Builds an SDK component from the application and data config, then cancels both unique
 * WorkManager jobs by name, scheduling first and then the track-apps work.
 */
package app.factory

import android.app.Application
import app.sdk.Injector
import app.sdk.SdkFactory
import app.tracking6.EldaLioDataConfig

class TrackAppsCanceller(
    private val app: Application,
    private val dataConfig: EldaLioDataConfig,
) {
    fun invoke() {
        val component = SdkFactory().build(
            app = app,
            dataConfig = dataConfig,
        )
        // The cast throws ClassCastException for any other component type; afterwards workManager
        // is reachable through smart cast.
        component as Injector.ComponentImpl
        component.workManager.cancelUniqueWork("SCHEDULE_TRACK_APPS_WORK")
        component.workManager.cancelUniqueWork("TRACK_APPS_WORK")
    }
}
