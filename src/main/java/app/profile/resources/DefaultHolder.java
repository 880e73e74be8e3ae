package app.profile.resources;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state. Callers share INSTANCE instead of making their own copies.
 */
@StabilityInferred(parameters = 1)
public final class DefaultHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
