/*
 * Plays video in a VideoView while keeping a saved playback position and lifecycle state across
 * pauses. pause() stores the position and marks PAUSED, and start() seeks back to that position
 * and marks STARTED; both notify the optional listener. When the player becomes ready,
 * onMediaPlayerReady() uses the stored state to either resume playback or restore the paused
 * frame. resetCurrentPosition() zeroes the saved position, so the next start begins from the
 * beginning.
 */
package app.lifecycle.state

import android.content.Context
import android.widget.VideoView
import display.listener.LifecycleListener
import sdk.core.InstanceContext

class MoEVideoView(private val sdkInstance: InstanceContext, context: Context) : VideoView(context) {
    private val logTag = "InApp_8.7.0_MoEVideoView"
    var isMute = true
    /**
     * Milliseconds as read from getCurrentPosition; stays 0 until the first pause or after a
     * reset.
     */
    private var currentPosition = 0
    private var state: LifecycleState = LifecycleState.NONE
    private var playbackListener: LifecycleListener? = null

    override fun onAttachedToWindow() {
        sdkInstance.logger.log {
            "${logTag} onAttachedToWindow(): "
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        sdkInstance.logger.log {
            "${logTag} onDetachedFromWindow(): "
        }
        super.onDetachedFromWindow()
    }

    fun onMediaPlayerReady() {
        sdkInstance.logger.log {
            "${logTag} onMediaPlayerReady(): currentPosition: $currentPosition"
        }
        // NONE and STARTED resume playback from the saved position. PAUSED seeks there and pauses
        // again, so the view shows the saved frame without playing. Any other state is left alone.
        when (state) {
            LifecycleState.NONE, LifecycleState.STARTED -> start()
            LifecycleState.PAUSED -> {
                seekTo(currentPosition)
                pause()
            }
            else -> {
                // No action
            }
        }
    }

    override fun pause() {
        super.pause()
        sdkInstance.logger.log {
            "${logTag} pause(): "
        }
        // Read after super.pause() so the value is where playback actually stopped.
        currentPosition = getCurrentPosition()
        sdkInstance.logger.log {
            "${logTag} pause(): currentPosition: $currentPosition"
        }
        playbackListener?.onPause()
        state = LifecycleState.PAUSED
    }

    fun resetCurrentPosition() {
        sdkInstance.logger.log {
            "${logTag} resetCurrentPosition(): "
        }
        currentPosition = 0
    }

    fun setVideoPlaybackListener(listener: LifecycleListener) {
        sdkInstance.logger.log {
            "${logTag} setVideoPlaybackListener(): "
        }
        playbackListener = listener
    }

    override fun start() {
        sdkInstance.logger.log {
            "${logTag} start(): currentPosition: $currentPosition"
        }
        // The seek must come before super.start(), otherwise playback would begin at the player's
        // own position instead of the saved one.
        seekTo(currentPosition)
        super.start()
        state = LifecycleState.STARTED
        playbackListener?.onStart()
    }

}
