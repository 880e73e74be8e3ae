/*
 * Keeps the play and pause buttons in step with the host's player across lifecycle callbacks. Each
 * callback changes visibility in only one direction and leaves both buttons untouched when the
 * player state doesn't call for a change.
 */
package app.inapp.resizeable;

import android.view.View;
import android.widget.ImageView;

import display.listener.LifecycleListener;

/**
 * Shows the pause button while the player is playing and the play button otherwise.
 */
public final class PlaybackVisibilityListener implements LifecycleListener {

    public final WidgetViewCreator host;
    public final ImageView playButton;
    public final ImageView pauseButton;

    public PlaybackVisibilityListener(WidgetViewCreator host, ImageView playButton, ImageView pauseButton) {
        this.host = host;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
    }

    @Override
    public void onPause() {
        // A player still playing at pause keeps the pause button shown.
        if (host.player.isPlaying()) {
            return;
        }
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        if (!host.player.isPlaying()) {
            return;
        }
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }
}
