// Stand-in for the ShapeOfView library's clipping base view (not served by any registry): a
// FrameLayout that clips what it draws to the path its clipPathCreator gives for its size.
package shapeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import app.graphics.clip.ClipPathProvider

open class ShapeClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var clipPath: Path? = null

    var clipPathCreator: ClipPathProvider? = null
        set(value) {
            field = value
            requiresShapeUpdate()
        }

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requiresShapeUpdate()
    }

    /** Rebuilds the clip path for the present size. */
    open fun requiresShapeUpdate() {
        clipPath = if (width > 0 && height > 0) clipPathCreator?.createClipPath(width, height) else null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = clipPath ?: return super.dispatchDraw(canvas)
        val saved = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
