/*
 * Builds an SDK component from the application and data config, then runs its maybeTrackApps
 * action once.
 */
package app.factory

import android.app.Application
import app.sdk.Injector
import app.sdk.SdkFactory
import app.tracking6.EldaLioDataConfig

class TrackAppsStarter(
    private val app: Application,
    private val dataConfig: EldaLioDataConfig,
) {
    fun invoke() {
        val component = SdkFactory().build(
            app = app,
            dataConfig = dataConfig,
        )
        // Smart-casts the component so maybeTrackApps is reachable; other component types throw
        // ClassCastException.
        component as Injector.ComponentImpl
        component.maybeTrackApps.invoke()
    }

}
