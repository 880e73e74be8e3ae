package localization;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface LocalizedStringProvider {
    /**
     * Suspending lookup for a non-null Locale that yields a String.
     */
    @Nullable
    Object invoke(@NotNull Locale locale, @NotNull Continuation<? super String> continuation);
}
