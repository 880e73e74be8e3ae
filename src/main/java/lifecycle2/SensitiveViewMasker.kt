/*
 * Computes recording frame sizes and paints over sensitive screen regions in captured frames.
 * findSensitiveViews walks a view tree into a map keyed by ViewMapKey. maskFrame takes two such
 * maps, one from before drawing and one from after, and paints each rect onto the frame in place
 * with a shared paint whose color follows overlayColor. getMaxVideoSize, calculateViewRootsSize
 * and calculateVideoSize chain into an output size whose sides are rounded to multiples of 16, and
 * rotateFrame turns 90- or 270-degree frames.
 */
package lifecycle2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.core.ServiceLocator
import app.render.Dimensions
import graphicsutil.DrawableProvider
import app.util4.Diagnostics
import app.util4.ElementRectFinder
import app.util4.Logger2
import app.util4.ScreenUtils
import screenshot.RootViewHandler
import java.lang.ref.WeakReference
import kotlin.math.min

internal object SensitiveViewMasker {
    private val TAG = VideoSize::class.java.simpleName
    private val sensitiveViewPaint by lazy {
        Paint().apply { color = overlayColor }
    }

    /**
     * Writing this forces the lazy paint to be created and then recolors it, so later maskFrame
     * calls draw in the new color.
     */
    var overlayColor = Color.BLACK
        set(value) {
            sensitiveViewPaint.color = value
            field = value
        }

    /**
     * Height is half the oriented screen height capped at 720, and width scales it by the screen
     * aspect ratio, inverted when not at ROTATION_0; e.g. screenSize 1080x2400 at ROTATION_0 with
     * oriented height 2400 gives height min(1200, 720) = 720 and width 0.45 * 720 = 324. Throws if
     * screenSize is null.
     */
    fun getMaxVideoSize(): VideoSize {
        val screenLifecycleHandler = ServiceLocator.instance.screenLifecycleHandler2
        val videoSize = if (ScreenUtils.instance.orientation != Surface.ROTATION_0) {
            val aspectRatio = screenLifecycleHandler.screenSize!!.y.toFloat() / screenLifecycleHandler.screenSize!!.x.toFloat()
            VideoSize(
                width = (aspectRatio * min(ScreenUtils.instance.orientedScreenHeight / 2, 720)).toInt(),
                height = min(ScreenUtils.instance.orientedScreenHeight / 2, 720),
            )
        } else {
            val aspectRatio = screenLifecycleHandler.screenSize!!.x.toFloat() / screenLifecycleHandler.screenSize!!.y.toFloat()
            VideoSize(
                width = (aspectRatio * min(ScreenUtils.instance.orientedScreenHeight / 2, 720)).toInt(),
                height = min(ScreenUtils.instance.orientedScreenHeight / 2, 720),
            )
        }
        Logger2.log(-1, TAG, "Max video size: ${Diagnostics.format(videoSize)}")
        return videoSize
    }

    @JvmStatic
    fun maskFrame(
        frame: Bitmap,
        preDrawSensitiveViews: Map<ViewMapKey, Rect>,
        afterDrawSensitiveViews: Map<ViewMapKey, Rect>,
    ): Bitmap {
        // Draw rectangles over sensitive views
        val canvas = Canvas(frame)
        // Intersection of sensitive views before and after rendering (that are likely interactable)
        val likelyInteractableRects = mutableListOf<Rect>()
        // Keys found in both maps; for these only the combined rect from
        // PorterComponents.intersection is drawn, never either input rect.
        val interactableViews = mutableListOf<ViewMapKey>()
        // Compares every pair, so cost grows with the product of the two map sizes; a pre-draw key
        // matches at most one after-draw key because map keys are unique.
        for ((preDrawKey, preDrawRect) in preDrawSensitiveViews) {
            for ((afterDrawKey, afterDrawRect) in afterDrawSensitiveViews) {
                if (preDrawKey == afterDrawKey) {
                    likelyInteractableRects.add(
                        PorterComponents.intersection(preDrawRect, afterDrawRect)
                    )
                    interactableViews.add(preDrawKey)
                }
            }
        }
        // Draw likely interactable views
        for (likelyInteractableRect in likelyInteractableRects) {
            canvas.drawRect(likelyInteractableRect, sensitiveViewPaint)
        }
        // Draw non-interactable views
        val nonInteractablePreDrawViews = preDrawSensitiveViews.filterKeys { !interactableViews.contains(it) }.values
        for (nonInteractableView in nonInteractablePreDrawViews) {
            canvas.drawRect(nonInteractableView, sensitiveViewPaint)
        }
        val nonInteractableAfterDrawViews = afterDrawSensitiveViews.filterKeys { !interactableViews.contains(it) }.values
        for (nonInteractableView in nonInteractableAfterDrawViews) {
            canvas.drawRect(nonInteractableView, sensitiveViewPaint)
        }
        return frame
    }

    /**
     * Only the root's descendants are checked, not the root itself; the LinkedHashMap keeps
     * traversal order, and a read-only copy is returned.
     */
    @JvmStatic
    fun findSensitiveViews(
        rootView: ViewGroup,
        blacklistedViews: List<WeakReference<View>>,
        whitelistedViews: List<WeakReference<View>>,
        blacklistedClasses: List<Class<out Any>>,
    ): Map<ViewMapKey, Rect> {
        val sensitiveViews = LinkedHashMap<ViewMapKey, Rect>()
        collectSensitiveViews(
            currentViewGroup = rootView,
            sensitiveViewsBlacklist = blacklistedViews,
            sensitiveViewsWhitelist = whitelistedViews,
            sensitiveViewsClassBlacklist = blacklistedClasses,
            mutableSensitiveViews = sensitiveViews,
        )
        return sensitiveViews.toMap()
    }

    /**
     * Walk the tree of views and collect sensitive views into [mutableSensitiveViews].
     *
     * Sensitive views are views that should be masked.
     */
    private fun collectSensitiveViews(
        currentViewGroup: ViewGroup,
        sensitiveViewsBlacklist: List<WeakReference<View>>,
        sensitiveViewsWhitelist: List<WeakReference<View>>,
        sensitiveViewsClassBlacklist: List<Class<out Any>>,
        mutableSensitiveViews: LinkedHashMap<ViewMapKey, Rect>,
    ) {
        val viewsWillBeDrawn = (0 until currentViewGroup.childCount).map { currentViewGroup.getChildAt(it) }
        for (child in viewsWillBeDrawn) {
            // An invisible child is skipped together with its whole subtree.
            if (DrawableProvider.isVisible(child)) {
                if (DrawableProvider.isSensitive(
                        child,
                        sensitiveViewsBlacklist,
                        sensitiveViewsWhitelist,
                        sensitiveViewsClassBlacklist,
                    )
                ) {
                    mutableSensitiveViews[ViewMapKey(child)] = PorterComponents.viewRect(child)
                    // A sensitive group that clips its children already has its whole area masked,
                    // so its descendants are not visited; a non-clipping group is still searched
                    // because its children can draw outside its bounds.
                    if (child is ViewGroup && child.clipChildren) {
                        // No need to check for sensitive children
                        continue
                    }
                } else if (child is WebView) {
                    // WebViews can contain sensitive HTML elements
                    ElementRectFinder.getElementRects(child)
                        .forEachIndexed { index, rect ->
                            mutableSensitiveViews[ViewMapKey(child, index = index)] = rect
                        }
                }
                // Reached for groups that are not sensitive and for sensitive groups that don't
                // clip their children.
                if (child is ViewGroup) {
                    collectSensitiveViews(
                        currentViewGroup = child,
                        sensitiveViewsBlacklist = sensitiveViewsBlacklist,
                        sensitiveViewsWhitelist = sensitiveViewsWhitelist,
                        sensitiveViewsClassBlacklist = sensitiveViewsClassBlacklist,
                        mutableSensitiveViews = mutableSensitiveViews,
                    )
                }
            }
        }
    }

    /**
     * Only 90 and 270 produce a new, filtered bitmap rotated by that angle; 0, 180 and any other
     * value return the same frame instance.
     */
    fun rotateFrame(frame: Bitmap, rotation: Int): Bitmap {
        val rotatedFrame = when (rotation) {
            0, 180 -> frame
            90, 270 -> {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
            }
            else -> frame
        }
        return rotatedFrame
    }

    /**
     * Takes the largest right and bottom edges across all roots, so the size covers every root
     * measured from the origin; an empty list yields Int.MIN_VALUE for both.
     */
    fun calculateViewRootsSize(viewRoots: List<RootViewHandler.ViewRoot>): Dimensions {
        var width = Int.MIN_VALUE
        var height = Int.MIN_VALUE
        for (viewRoot in viewRoots) {
            val rect = viewRoot.rect
            if (rect.right > width) {
                width = rect.right
            }
            if (rect.bottom > height) {
                height = rect.bottom
            }
        }
        return Dimensions(width, height)
    }

    /**
     * Fits the frame's aspect ratio inside the max size; with rotation 90, roots 1080x2400 and max
     * 405x720, the ratio is 1080/2400 = 0.45, below 405/720 = 0.5625, so width becomes (720 *
     * 0.45).toInt() = 324, then 320 after rounding, and height stays 720.
     */
    fun calculateVideoSize(maxVideoSize: VideoSize, rotation: Int, viewRootsSize: Dimensions): VideoSize {
        val viewRootsAspectRatio = if (rotation == 90 || rotation == 270) {
            viewRootsSize.width / viewRootsSize.height.toFloat()
        } else {
            viewRootsSize.height / viewRootsSize.width.toFloat()
        }
        val maxVideoAspectRatio = maxVideoSize.width / maxVideoSize.height.toFloat()

        var videoWidth = maxVideoSize.width
        var videoHeight = maxVideoSize.height
        if (maxVideoAspectRatio > viewRootsAspectRatio) {
            // The source frame is narrower than the max video size; size by the height so
            // that the width is reduced
            videoWidth = (videoHeight * viewRootsAspectRatio).toInt()
        } else {
            // Otherwise the width is kept and the height is derived from it.
            videoHeight = (videoWidth / viewRootsAspectRatio).toInt()
        }
        // Round the dimensions up to even numbers
        if (videoWidth % 2 == 1) {
            videoWidth++
        }
        if (videoHeight % 2 == 1) {
            videoHeight++
        }
        // Round them down to the nearest multiple of 16
        videoWidth = videoWidth - (videoWidth % 16)
        videoHeight = videoHeight - (videoHeight % 16)
        return VideoSize(
            width = videoWidth,
            height = videoHeight,
        )
    }

    /**
     * Identifies a view, or one numbered element inside a WebView; the same view with a null index
     * and with index 0 share a hash code but are unequal keys.
     */
    internal class ViewMapKey(val view: View, val index: Int? = null) {
        override fun equals(other: Any?): Boolean {
            if (other == null || other !is ViewMapKey) {
                return false
            }
            return view == other.view && index == other.index
        }

        override fun hashCode(): Int {
            return 31 * view.hashCode() + (index ?: 0)
        }

        override fun toString(): String {
            return "ViewMapKey(view=$view, index=$index)"
        }
    }
}
