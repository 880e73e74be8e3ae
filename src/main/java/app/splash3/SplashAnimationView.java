/*
 * Renders SplashVM. initSplashAnimation takes two non-null strings, and onAnimationUpdates streams
 * EventType2 values from the animation.
 */
package app.splash3;

import app.animation2.EventType2;
import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SplashAnimationView extends Renderer2<SplashVM> {
    void initSplashAnimation(@NotNull String first, @NotNull String second);

    @NotNull
    Flow<EventType2> onAnimationUpdates();
}
