/*
 * Builds a styled TextView for a text widget from its TextStyle and the device dimensions. The
 * create method sets content, font size and colour, an optional bundled font, padding, margins and
 * layout gravity. It then adds a background with colour and border, text alignment, visibility and
 * a line limit. Width is a percentage of the device width minus toExclude, while height always
 * wraps the content. When the style defines a focused state, the view is handed to the
 * updateStartFocusView callback supplied by the caller.
 */
package inapp.widget.view

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.inapp.style.TextStyle
import app.inapp.ui.applyBackgroundToView
import app.inapp.ui.getBorder
import app.inapp.ui.getColor
import app.inapp.ui.getFontColorStateList
import app.inapp.ui.setLayoutGravity
import app.inapp.ui.viewAlignmentToGravity
import app.session4.Orientation
import app.session4.ViewType
import app.style2.Widget
import app.style2.WidgetBuilderMeta
import inapp.layout.getViewDimensionsFromPercentage
import inapp.layout.transformMargin
import inapp.layout.transformPadding
import sdk.core.Dimensions

/**
 * updateStartFocusView is called with the created TextView only when the style has a focused-state
 * style.
 */
internal class TextWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit,
) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_8.7.0_TextWidget"

    fun create(widget: Widget, parentOrientation: Orientation, toExclude: Dimensions): TextView {

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create text widget: $widget"
        }

        val textView = TextView(widgetBuilderMeta.context)

        setTextContent(textView, widget.component)

        val textStyle = widget.component.style as TextStyle
        // TextView.setTextSize(float) treats this value as scaled pixels (sp).
        textView.textSize = textStyle.font.size

        textView.setTextColor(getFontColorStateList(widgetBuilderMeta.sdkInstance, textStyle))

        // custom font style
        val fontId = widgetBuilderMeta.context.resources.getIdentifier(
            textStyle.font.name,
            "font",
            widgetBuilderMeta.context.packageName
        )

        // getIdentifier returns 0 when the app package has no font resource with that name, and
        // the typeface then stays at the default.
        if (fontId > 0) {
            textView.typeface = ResourcesCompat.getFont(widgetBuilderMeta.context, fontId)
        }

        val useDeviceDimensions = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            widget.component.style
        )

        // Unlike the rating widget, the excluded width is subtracted for every template type, so
        // 900 minus 150 gives 750.
        useDeviceDimensions.width -= toExclude.width

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Campaign Dimension: $useDeviceDimensions"
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : toExclude: $toExclude"
        }

        // Any height from the percentage style is discarded, and the text's measured height
        // decides the height instead.
        useDeviceDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Padding is converted against the device dimensions before it is applied to the view.
        val transformedPadding = textStyle.padding.transformPadding(widgetBuilderMeta.viewCreationMeta.deviceDimensions)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Padding: $transformedPadding"
        }

        textView.setPadding(
            transformedPadding.left,
            transformedPadding.top,
            transformedPadding.right,
            transformedPadding.bottom,
        )

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Final Dimensions: $useDeviceDimensions"
        }

        val flexBoxParams = LinearLayout.LayoutParams(useDeviceDimensions.width, useDeviceDimensions.height)
        setLayoutGravity(
            viewLayoutParams = flexBoxParams,
            parentOrientation = parentOrientation,
            style = textStyle,
        )
        val transformedMargins = transformMargin(widgetBuilderMeta.viewCreationMeta.deviceDimensions, textStyle.margin)
        flexBoxParams.setMargins(
            transformedMargins.left,
            transformedMargins.top,
            transformedMargins.right,
            transformedMargins.bottom,
        )

        textView.layoutParams = flexBoxParams

        val background = GradientDrawable()

        // A fill colour is set only when the style's background has one; otherwise the drawable
        // carries at most the border.
        textStyle.background?.color?.let { backgroundColor ->
            background.setColor(backgroundColor.getColor())
        }

        textStyle.border?.getBorder(background, widgetBuilderMeta.densityScale)

        textView.applyBackgroundToView(background)

        val alignmentGravity = viewAlignmentToGravity(textStyle.textAlignment)
        // An explicit alignment is OR-ed with CENTER. Without one, text is centred unless the
        // template is non-intrusive; there, only feedback text is centred and other text keeps the
        // TextView default gravity.
        if (alignmentGravity != null) {
            textView.gravity = alignmentGravity or Gravity.CENTER
        } else if (widgetBuilderMeta.payload.templateType != "NON_INTRUSIVE" ||
            widget.viewType == ViewType.FEEDBACK_TEXT
        ) {
            textView.gravity = Gravity.CENTER
        }

        // visibility
        textView.visibility = textStyle.visibility.toViewVisibility()

        // A maxLines of -1 leaves the line count unlimited; any other value caps the lines and
        // ends overflowing text with an ellipsis.
        if (textStyle.maxLines != -1) {
            textView.maxLines = textStyle.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // handle accessibility focus behaviour
        textStyle.focusedStateStyle?.let {
            // The caller's callback receives this view as the one to take accessibility focus
            // first; the focused style's own fields are not read here.
            updateStartFocusView(textView)
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $widget creation completed"
        }

        return textView
    }
}
