/*
 * Reacts to the video becoming ready: it sets the scaling mode, stores the player on the widget,
 * refreshes volume, shows the controller, sizes the video view by display size, then calls
 * onMediaPlayerReady.
 */
package app.inapp.resizeable

import android.media.MediaPlayer
import android.widget.FrameLayout
import app.session4.DisplaySize
import app.inapp.style.ContainerStyle
import sdk.core.Dimensions
import inapp.layout.getFullScreenViewDimension

class VideoPreparedListener(
  private val widget: WidgetViewCreator,
  private val controllerLayout: FrameLayout,
  private val primaryContainerStyle: ContainerStyle,
  private val campaignViewDimension: Dimensions,
  private val toExclude: Dimensions
) : MediaPlayer.OnPreparedListener {
  override fun onPrepared(mediaPlayer: MediaPlayer) {
    widget.widgetBuilderMeta.sdkInstance.logger.log {
      videoPreparedMessage(widget, mediaPlayer)
    }
    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    widget.mediaPlayer = mediaPlayer
    widget.updateVolume()
    widget.showMediaController(controllerLayout, true)
    // Only full-screen and campaign-width sizes change the layout params; any other size leaves
    // them unchanged.
    when (widget.currentDisplaySize) {
      DisplaySize.FULL_SCREEN -> {
        val viewDimension =
          widget.widgetBuilderMeta.viewCreationMeta.getFullScreenViewDimension(
            primaryContainerStyle
          )
        // The height below multiplies before dividing: a 1920x1080 video at width 1080 gets
        // 1080*1080/1920 = 607 after integer truncation.
        widget.videoView.layoutParams.width = viewDimension.width
        // Keep the video's aspect ratio at full-screen width
        widget.videoView.layoutParams.height =
          mediaPlayer.videoHeight * viewDimension.width / mediaPlayer.videoWidth
        widget.widgetBuilderMeta.sdkInstance.logger.log {
          videoFullScreenMessage(widget, viewDimension)
        }
      }
      DisplaySize.CAMPAIGN_WIDTH -> {
        // The toExclude width is added back, so 300 plus 20 gives 320, while the height uses the
        // campaign height alone.
        widget.videoView.layoutParams.width = campaignViewDimension.width + toExclude.width
        widget.videoView.layoutParams.height = campaignViewDimension.height
        widget.widgetBuilderMeta.sdkInstance.logger.log {
          videoCampaignMessage(widget, campaignViewDimension)
        }
      }
      else -> {}
    }
    widget.videoView.onMediaPlayerReady()
  }
}
