/*
 * Logs media player errors with their what and extra codes, then hands a DispatchTask carrying the
 * widget and primary container to the SDK task handler.
 */
package app.inapp.resizeable

import android.media.MediaPlayer
import android.widget.RelativeLayout
import app.dispatch2.DispatchTask

class VideoErrorListener(
  private val widget: WidgetViewCreator,
  private val primaryContainerLayout: RelativeLayout
) : MediaPlayer.OnErrorListener {
  override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
    widget.widgetBuilderMeta.sdkInstance.logger.log(1) {
      videoErrorMessage(widget, what, extra)
    }
    widget.widgetBuilderMeta.sdkInstance.taskHandler.executeRunnable(
      DispatchTask(
        27,
        widget,
        primaryContainerLayout
      )
    )
    // Returning true tells MediaPlayer the error is handled, so no completion callback follows.
    return true
  }
}
