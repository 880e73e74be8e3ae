/*
 * Converts percentage-based style values into pixel sizes for in-app views. Each percentage is
 * scaled against a reference size: margins against the device size, padding and width/height
 * against a given view size. getFullScreenViewDimension takes the device size and removes the
 * margins and the status bar height. getStyleDimensionsToExclude adds twice the border width to
 * another size that is also to be excluded. A height of -2.0 is passed through as -2 instead of
 * being scaled.
 */
package inapp.layout

import app.inapp.style.ContainerStyle
import app.inapp.style.InAppStyle
import app.style2.ContainerConfig
import app.style2.Margin
import app.style2.Padding
import app.style2.Spacing
import app.style2.ViewCreationMeta
import sdk.core.Dimensions

//region helpers
fun getFullScreenViewDimension(viewCreationMeta: ViewCreationMeta, primaryContainerStyle: InAppStyle): Dimensions {
    // Margins are scaled against the full device size, not the remaining area; for example, a 5%
    // left margin on a 1080 px wide device gives 54 px.
    val spacing = transformMargin(viewCreationMeta.deviceDimensions, primaryContainerStyle.margin)
    return Dimensions(
        viewCreationMeta.deviceDimensions.width - spacing.left - spacing.right,
        viewCreationMeta.deviceDimensions.height - spacing.top - spacing.bottom - viewCreationMeta.statusBarHeight
    )
}


fun getStyleDimensionsToExclude(
    container: ContainerConfig,
    containerToExclude: Dimensions,
    density: Float,
): Dimensions {
    // The cast throws ClassCastException if the container's style is not a ContainerStyle.
    val backgroundStyle = (container.style as ContainerStyle).border
    var padding = 0

    //if background && border present -> padding is given by border width
    if (backgroundStyle != null && (container.style as ContainerStyle).background != null) {
        // Border width is scaled by density and truncated; for example, width 2 at density 3 gives
        // 6 px.
        padding = (backgroundStyle.width * density).toInt()
    }
    // The border padding is doubled because it sits on both sides of each axis, and then
    // containerToExclude is added on top.
    return Dimensions(
        padding * 2,
        padding * 2,
    ).apply {
        this.width += containerToExclude.width
        this.height += containerToExclude.height
    }
}

fun getViewDimensionsFromPercentage(viewDimension: Dimensions, style: InAppStyle): Dimensions {
    // A height of exactly -2.0 becomes -2 unchanged, while every other value is treated as a
    // percentage of the view height.
    return ((
        Dimensions(
            transformViewDimension(style.width, viewDimension.width),
            if (style.height == -2.0) -2 else transformViewDimension(style.height, viewDimension.height)
        ))
        )
}

/**
 * Multiplication happens in Double, so large dimensions do not overflow Int before the division;
 * toInt truncates, so 25.5% of 400 gives 102.
 */
fun transformViewDimension(percentage: Double, dimension: Int): Int {
    return (percentage * dimension / 100).toInt()
}

fun transformPadding(padding: Padding, viewDimension: Dimensions): Spacing {
    // Left and right are scaled by width, top and bottom by height; the zero check gives the same
    // 0 the formula would.
    val left = if (padding.left == 0.0) 0 else transformViewDimension(padding.left, viewDimension.width)
    val right = if (padding.right == 0.0) 0 else transformViewDimension(padding.right, viewDimension.width)
    val top = if (padding.top == 0.0) 0 else transformViewDimension(padding.top, viewDimension.height)
    val bottom = if (padding.bottom == 0.0) 0 else transformViewDimension(padding.bottom, viewDimension.height)
    return Spacing(left, right, top, bottom)
}

/**
 * Uses the same rules as transformPadding, but with the arguments in reverse order.
 */
fun transformMargin(viewDimension: Dimensions, margins: Margin): Spacing {
    val left = if (margins.left == 0.0) 0 else transformViewDimension(margins.left, viewDimension.width)
    val right = if (margins.right == 0.0) 0 else transformViewDimension(margins.right, viewDimension.width)
    val top = if (margins.top == 0.0) 0 else transformViewDimension(margins.top, viewDimension.height)
    val bottom = if (margins.bottom == 0.0) 0 else transformViewDimension(margins.bottom, viewDimension.height)
    return Spacing(left, right, top, bottom)
}

//endregion
