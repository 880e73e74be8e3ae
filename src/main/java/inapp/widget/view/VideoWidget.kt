/*
 * Creates a video view by delegating to WidgetViewCreator, passing the primary container given at
 * construction together with the orientation and excluded dimensions. The only work of its own is
 * a log line, and creation failures propagate as the declared exceptions.
 */
package inapp.widget.view

import android.view.View
import android.widget.RelativeLayout
import app.session4.Orientation
import app.inapp.resizeable.WidgetViewCreator
import app.style2.Widget
import app.style2.WidgetBuilderMeta
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import sdk.core.Dimensions

internal class VideoWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val primaryContainer: RelativeLayout
) : BaseWidget(widgetBuilderMeta) {

    private val logTag = "InApp_8.7.0_VideoWidget"

    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class)
    fun create(
        widget: Widget,
        parentOrientation: Orientation,
        toExclude: Dimensions
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$logTag create(): will create video view"
        }

        // A new WidgetViewCreator is built on each call, so no creator state carries over between
        // videos.
        return WidgetViewCreator(widgetBuilderMeta, widget).createView(
            parentOrientation,
            primaryContainer,
            toExclude
        )
    }
}
