/*
 * Turns a shared Color's hex string into an Android ARGB int through parseColor.
 */
package app.ui.colors

import android.graphics.Color as AndroidColor
import `in`.porter.kmputils.commons.ui.colors.Color

fun Color.parse(): Int {
    return AndroidColor.parseColor(hex)
}
