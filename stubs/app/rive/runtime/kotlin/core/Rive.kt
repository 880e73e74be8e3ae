// Stand-in for the Rive Android runtime's Rive entry point (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it): init loads no native library and
// nothing else.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    fun init(context: Context, defaultRenderer: RendererType = RendererType.Rive) {}
}
