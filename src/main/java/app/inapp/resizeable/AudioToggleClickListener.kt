/*
 * Handles a tap on an audio button by setting the video's mute state, refreshing volume, and
 * passing the matching muted flag plus both buttons to handleAudioController.
 */
package app.inapp.resizeable

import android.view.View
import android.widget.ImageView

class AudioToggleClickListener(
  private val widget: WidgetViewCreator,
  private val audioOffButton: ImageView,
  private val audioOnButton: ImageView,
  private val actionType: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // 0 unmutes, any other value mutes
    when (actionType) {
      0 -> {
        widget.videoView.setMute(false)
        widget.updateVolume()
        // The flag here always matches the setMute value, so the controller gets true only after a
        // mute.
        widget.handleAudioController(false, audioOffButton, audioOnButton)
      }
      else -> {
        widget.videoView.setMute(true)
        widget.updateVolume()
        widget.handleAudioController(true, audioOffButton, audioOnButton)
      }
    }
  }
}
