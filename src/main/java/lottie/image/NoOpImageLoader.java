/*
 * An ImageLoader that loads nothing: image returns null at once without suspending, whatever spec
 * it gets. It holds no state, so the single shared INSTANCE serves every caller.
 */
package lottie.image;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class NoOpImageLoader
        implements ImageLoader {
    @NotNull
    public static final NoOpImageLoader INSTANCE = new NoOpImageLoader();

    @Nullable
    public Object image(@NotNull LottieImageSpec lottieImageSpec, @NotNull Continuation<? super BitmapSource> continuation) {
        return null;
    }
}
