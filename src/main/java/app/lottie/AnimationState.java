/*
 * Stable Compose state whose value is a Float. It also exposes the clip, the composition, the
 * current iteration and total iterations, progress, the reverse-on-repeat flag and speed for
 * readers of the animation.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieComposition;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;

import org.jetbrains.annotations.Nullable;

@Stable
public interface AnimationState extends State<Float> {

    @Nullable
    ClipSpec getClipSpec();

    @Nullable
    LottieComposition getComposition();

    int getIteration();

    int getIterations();

    float getProgress();

    boolean getReverseOnRepeat();

    float getSpeed();
}
