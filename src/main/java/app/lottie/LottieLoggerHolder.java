/*
 * Stable singleton whose getLogger returns the library's default Lottie logger on every call, even
 * though the method is annotated nullable.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.LottieLogger;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LottieLoggerHolder {

    @NotNull
    public static final LottieLoggerHolder instance = new LottieLoggerHolder();

    @Nullable
    public final LottieLogger getLogger() {
        return LottieLogger.Default.INSTANCE;
    }
}
