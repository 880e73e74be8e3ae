/*
 * Wraps a list of Color values into one immutable data value.
 */
package app.fare3

import `in`.porter.kmputils.commons.ui.colors.Color

data class BackgroundGradient(
    val colors: List<Color>
)
