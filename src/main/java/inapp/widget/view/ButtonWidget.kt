/*
 * Builds an Android Button from a widget whose style is a ButtonStyle, setting its text, font
 * size, colour states, an optional bundled font, padding, size, margins, background and text
 * gravity. The size starts from percentage-based device dimensions. The height becomes the style's
 * minimum height when that minimum exceeds the button's measured height. For the NON_INTRUSIVE
 * template, the excluded width is subtracted from the width. Text and padding are set before
 * getUnspecifiedViewDimension is called, so that call sees them. When the style has a
 * focused-state style, the finished button is passed to the constructor callback.
 */
package inapp.widget.view

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.session4.Orientation
import app.inapp.style.ButtonStyle
import app.inapp.ui.applyBackgroundToView
import app.inapp.ui.getFontColorStateList
import app.inapp.ui.getStateLisDrawable
import app.inapp.ui.setLayoutGravity
import app.inapp.ui.viewAlignmentToGravity
import app.style2.Widget
import app.style2.WidgetBuilderMeta
import app.inapp.LayoutUtils
import inapp.layout.getPrimaryContainerStyle
import inapp.layout.getViewDimensionsFromPercentage
import inapp.layout.transformMargin
import inapp.layout.transformPadding
import sdk.core.Dimensions
import state.DensityUtils

internal class ButtonWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (view: View) -> Unit
) : BaseWidget(widgetBuilderMeta) {
    private val tag = "InApp_8.7.0_ButtonWidget"

    /**
     * toExclude affects only the width, and only for NON_INTRUSIVE payloads; parentOrientation is
     * used only to set the layout gravity.
     */
    fun create(
        widget: Widget,
        parentOrientation: Orientation,
        toExclude: Dimensions
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Will create button widget: $widget"
        }
        val button = Button(widgetBuilderMeta.context)
        super.setTextContent(button, widget.component)
        // The cast throws ClassCastException if the component's style is not a ButtonStyle.
        val buttonStyle = widget.component.style as ButtonStyle
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Style: $buttonStyle"
        }
        button.textSize = buttonStyle.font.size
        button.setTextColor(
            getFontColorStateList(
                widgetBuilderMeta.sdkInstance,
                buttonStyle
            )
        )
        // getIdentifier returns 0 when no font resource has that name, so the check below loads a
        // typeface only for a real resource and otherwise keeps the default.
        val fontResId = widgetBuilderMeta.context.resources.getIdentifier(
            buttonStyle.font.name,
            "font",
            widgetBuilderMeta.context.packageName
        )
        if (fontResId > 0) {
            val customFont = ResourcesCompat.getFont(widgetBuilderMeta.context, fontResId)
            button.typeface = customFont
        }
        val viewDimension = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            widget.component.style
        )
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Campaign Dimension: $viewDimension"
        }
        val padding = buttonStyle.padding.transformPadding(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions
        )
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Padding: $padding"
        }
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // current height of view, minHeight will not be applied yet
        val currentViewDimensions = LayoutUtils.getUnspecifiedViewDimension(button)
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Calculated Dimensions: $currentViewDimensions"
        }

        // minimum height of button
        val minHeight = DensityUtils.transformToPx(
            widgetBuilderMeta.context,
            buttonStyle.minHeight
        )
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Minimum height for widget: $minHeight"
        }
        // Example: a minimum of 120 px against a measured 90 px sets the height to 120. A measured
        // height of 150 px leaves the percentage-based height in place, even if that is smaller.
        if (minHeight > currentViewDimensions.height) {
            viewDimension.height = minHeight
        }
        // Example: a 600 px width with 48 px to exclude leaves 552 px.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            viewDimension.width = viewDimension.width - toExclude.width
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Final Dimensions: $viewDimension"
        }
        // When the primary container has a display size, the button fills the parent's width and
        // the computed width is ignored; the height is used in both cases.
        val layoutParams = if (
            widgetBuilderMeta.payload.getPrimaryContainerStyle().displaySize != null
        ) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewDimension.height)
        } else {
            LinearLayout.LayoutParams(viewDimension.width, viewDimension.height)
        }
        layoutParams.setLayoutGravity(parentOrientation, buttonStyle)
        val margin = transformMargin(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            buttonStyle.margin
        )
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        button.layoutParams = layoutParams
        applyBackgroundToView(
            button,
            getStateLisDrawable(
                widgetBuilderMeta.sdkInstance,
                widgetBuilderMeta.densityScale,
                buttonStyle
            )
        )

        // text alignment of buttons.
        val viewTextAlignment = viewAlignmentToGravity(buttonStyle.textAlignment)
        // With no mapped alignment the text is fully centred; otherwise the mapped gravity is ORed
        // onto the horizontal and vertical centre flags.
        button.gravity = if (viewTextAlignment == null) Gravity.CENTER else
            ((Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL) or viewTextAlignment)
        if (buttonStyle.focusedStateStyle != null) {
            updateStartFocusView(button)
        }
        return button
    }
}
