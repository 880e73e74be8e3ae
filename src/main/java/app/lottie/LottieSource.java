/*
 * Stable source of a Lottie composition, with a nullable key and a suspending load. The nested
 * Default class only holds a shared instance and declares no other members.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieComposition;
import androidx.compose.runtime.Stable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface LottieSource {

    public static final class Default {

        public static final Default instance = new Default();
    }

    @Nullable
    String getKey();

    @Nullable
    Object load(@NotNull Continuation<? super LottieComposition> continuation2);
}
