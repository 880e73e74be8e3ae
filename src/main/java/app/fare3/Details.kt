/*
 * Bundles an image, its text, the text colour and a background gradient.
 */
package app.fare3

import `in`.porter.kmputils.commons.ui.colors.Color

data class Details(
    val image: ImageResource,
    val text: String,
    val textColor: Color,
    val bgGradient: List<Color>
)
