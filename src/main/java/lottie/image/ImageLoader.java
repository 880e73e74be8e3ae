/*
 * Loads a BitmapSource for a LottieImageSpec as a suspending call. The Object return carries
 * either the result or the coroutine suspension marker.
 */
package lottie.image;

import androidx.compose.runtime.Stable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface ImageLoader {
    @Nullable
    Object image(@NotNull LottieImageSpec spec, @NotNull Continuation<? super BitmapSource> continuation);
}
