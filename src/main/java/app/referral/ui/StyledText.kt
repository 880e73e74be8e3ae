/*
 * Pairs a title string with its font size in scaled pixels.
 */
package app.referral.ui

import ui.density.Dimension

data class StyledText(
    val title: String,
    val fontSize: Dimension.ScaledPixels
)
