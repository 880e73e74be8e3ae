/*
 * Bundles a view with its full rectangle and its visible rectangle.
 */
package app.render

import android.graphics.Rect
import android.view.View

data class RenderingListItem(val fullViewRect : Rect, val visibleViewRect : Rect, val view : View) {}
