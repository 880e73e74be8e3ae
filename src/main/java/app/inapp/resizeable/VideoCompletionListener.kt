/*
 * When playback finishes, logs the completion, pauses the video and rewinds it to the start, then
 * calls showMediaController with false for the controller layout.
 */
package app.inapp.resizeable

import android.media.MediaPlayer
import android.widget.FrameLayout

class VideoCompletionListener(
  private val widget: WidgetViewCreator,
  private val controllerLayout: FrameLayout
) : MediaPlayer.OnCompletionListener {
  override fun onCompletion(mp: MediaPlayer?) {
    widget.widgetBuilderMeta.sdkInstance.logger.log {
      videoCompletionMessage(
        widget
      )
    }
    widget.videoView.pause()
    widget.videoView.resetCurrentPosition()
    widget.showMediaController(controllerLayout, false)
  }
}
