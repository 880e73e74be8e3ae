/*
 * Builds the close button as a clickable ImageView. The image is loaded from the component's
 * content through HtmlAssetsCache with the campaign id, or falls back to the bundled close
 * drawable when the content is null or no bitmap comes back. The bitmap is scaled to a 24-by-24
 * square times densityScale. It sits in a 42-by-42 view with a padding of 6 on every side, all
 * times densityScale.
 */
package inapp.widget.view

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.session4.Orientation
import app.inapp.ui.getScaledBitmap
import app.style2.Spacing
import app.style2.Widget
import app.style2.WidgetBuilderMeta
import inapp.R
import inapp3.HtmlAssetsCache
import sdk.core.Dimensions

internal class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) :
    BaseWidget(widgetBuilderMeta) {
    private val logTag = "InApp_8.7.0_CloseButtonWidget"

    fun create(
        widget: Widget,
        parentOrientation: Orientation,
        toExclude: Dimensions
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$logTag create() : Will create close button." + widget
        }
        // A null content skips the cache lookup, leaving bitmap null so the bundled drawable is
        // used.
        val bitmap = widget.component.content?.let {
            HtmlAssetsCache(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance).getImageFromUrl(
                widgetBuilderMeta.context,
                widget.component.content, widgetBuilderMeta.payload.campaignId
            )
        }
        val returnedBitmap = bitmap ?: BitmapFactory.decodeResource(
            widgetBuilderMeta.context.resources,
            R.drawable.moengage_inapp_close
        )
        // Example: at densityScale 2.0 the view is 84 px square, the image 48 px and each padding
        // 12 px, leaving 60 px of inner space for the 48 px image.
        val dimensions = Dimensions(
            (42 * widgetBuilderMeta.densityScale).toInt(),
            (42 * widgetBuilderMeta.densityScale).toInt()
        )
        val closeButtonSize = (24 * widgetBuilderMeta.densityScale).toInt()
        val imageView = ImageView(widgetBuilderMeta.context)
        // If decoding the fallback resource also yields null, scaling is skipped and the ImageView
        // is given a null bitmap.
        val finalBitmap = returnedBitmap?.let {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$logTag create(): scaling close button."
            }
            getScaledBitmap(
                it,
                Dimensions(closeButtonSize, closeButtonSize)
            )
        }
        imageView.setImageBitmap(finalBitmap)
        // RelativeLayout params are set here, so this view is laid out as a child of a
        // RelativeLayout.
        val layoutParams = RelativeLayout.LayoutParams(dimensions.width, dimensions.height)
        val padding = (6 * widgetBuilderMeta.densityScale).toInt()
        val transform = Spacing(padding, padding, padding, padding)
        imageView.setPadding(
            transform.left,
            transform.top,
            transform.right,
            transform.bottom
        )
        imageView.layoutParams = layoutParams
        imageView.setClickable(true)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$logTag create() : widget: $widget creation completed"
        }
        return imageView
    }
}
