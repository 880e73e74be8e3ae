// Stand-in for the Rive Android runtime's RiveAnimationView (app.rive:rive-android is on Maven Central, but its POM imports a Compose BOM that is not served, so the build cannot resolve it): a plain view that draws
// nothing and keeps no text or artboard; it makes its renderer when attached to a window, as the runtime does.
package app.rive.runtime.kotlin

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.renderers.Renderer

open class RiveAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val controller: RiveFileController = RiveFileController()

    fun setTextRunValue(textRunName: String, textValue: String) {}

    protected open fun createRenderer(): Renderer = Renderer()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createRenderer()
    }

    open fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }
}
