/*
 * Loads a Compose Font for a FontSpec as a suspending call. The Object return carries either the
 * font or the coroutine suspension marker.
 */
package lottie.image;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.text.font.Font;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface FontLoader {
    @Nullable
    Object font(@NotNull FontSpec spec, @NotNull Continuation<? super Font> continuation);
}
