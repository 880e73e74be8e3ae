package app.render

import android.graphics.drawable.Drawable

/**
 * Tint stays null when none is given; enabled starts false.
 */
class DrawableState(val drawable: Drawable, var tint: Int? = null, var enabled : Boolean = false) {}
