package app.render

import android.graphics.drawable.Drawable

/**
 * Gravity stays null when none is given; enabled starts false.
 */
class DrawableState(val drawable: Drawable, var gravity: Int? = null, var enabled : Boolean = false) {}
