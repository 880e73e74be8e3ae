/*
 * Exposes only a shared INSTANCE with no state or behavior; StabilityInferred records its Compose
 * stability.
 */
package app.design.resources;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred( parameters = 1 )
public final class ShapeTokens {
    @NotNull
    public static final  ShapeTokens INSTANCE = new ShapeTokens();
}
