/*
 * Stable abstract range of progress for a composition. Subclasses return the minimum and maximum
 * progress that playback uses as its end points, depending on direction.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieComposition;
import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;

@Stable
public abstract class ClipSpec {
    public abstract float getMaxProgress$fentevia_release(@NotNull LottieComposition lottieComposition);

    public abstract float getMinProgress$fentevia_release(@NotNull LottieComposition lottieComposition);
}
