/*
 * Wires one display-info aggregator to four context-backed providers: window resolution, app
 * resolution, font-scale tier and density string, each reading the context when invoked.
 */
package app.display2

import android.content.Context

/**
 * Builds a [DisplayInfoProvider] instance with all required display-related providers.
 */
object DisplayInfoFactory {
    fun build(context: Context): DisplayInfoProvider {
        return DisplayInfoProvider(
            getDeviceResolution = WindowDisplayResolution(context),
            getAppDisplayResolution = AppDisplayResolution(context),
            getDeviceFontScale = FontScaleProvider(context),
            getDeviceDisplaySizeFactor = DisplayDensityProvider(context)
        )
    }
}
