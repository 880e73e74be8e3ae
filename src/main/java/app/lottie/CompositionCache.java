/*
 * Cache of compositions keyed by a nullable key. getOrPut takes a suspending fallback that
 * produces the composition, and returns either the composition or the coroutine-suspended marker.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieComposition;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CompositionCache {
    @Nullable
    Object getOrPut(@Nullable Object key, @NotNull Function1<? super Continuation<? super LottieComposition>, ? extends Object> fallback, @NotNull Continuation<? super LottieComposition> continuation);
}
