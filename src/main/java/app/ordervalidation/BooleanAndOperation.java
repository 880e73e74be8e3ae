/*
 * Stateless helper whose invoke returns true only when both already-evaluated boolean arguments
 * are true.
 */
package app.ordervalidation;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BooleanAndOperation {
    public final boolean invoke(boolean z10, boolean z11) {
        return z10 && z11;
    }
}
