// Stand-in for the Rive Android runtime's Rive entry point (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it): init loads no native library and
// only keeps the default renderer it is given.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    var defaultRendererType: RendererType = RendererType.Rive
        private set

    fun init(context: Context, defaultRenderer: RendererType = RendererType.Rive) {
        defaultRendererType = defaultRenderer
    }
}
