/*
 * A member-free singleton: callers reach it only through INSTANCE, which carries no fields,
 * getters or methods.
 */
package app.design.resources;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred( parameters = 1 )
public final class ThemeTokens {
    @NotNull
    public static final  ThemeTokens INSTANCE = new ThemeTokens();
}
