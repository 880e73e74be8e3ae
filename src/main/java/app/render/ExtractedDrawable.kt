/*
 * Holds a drawable and an image-view flag that defaults to false.
 */
package app.render

import android.graphics.drawable.Drawable

data class ExtractedDrawable(val drawable : Drawable, val isImageViewDrawable : Boolean = false)
