package app.inapp.resizeable

import android.view.View

/**
 * actionType is fixed at construction, so every click performs the same action.
 */
class PlaybackClickListener(
  private val widget: WidgetViewCreator,
  private val actionType: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // 0 starts playback, any other value pauses it
    when (actionType) {
      0 -> widget.videoView.start()
      else -> widget.videoView.pause()
    }
  }
}
