/*
 * A FontLoader that loads nothing: font returns null at once without suspending, whatever spec it
 * gets. It holds no state, so the single shared INSTANCE serves every caller.
 */
package lottie.image;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.font.Font;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class NoOpFontLoader
        implements FontLoader {
    @NotNull
    public static final NoOpFontLoader INSTANCE = new NoOpFontLoader();

    @Nullable
    public Object font(@NotNull FontSpec fontSpec, @NotNull Continuation<? super Font> continuation) {
        return null;
    }
}
