/*
 * Keeps the reference dimension for the sizing helpers in a Compose MutableDoubleState that starts
 * at 360.0. Reading it inside composition records a snapshot read, so composables that scale
 * against it recompose if it changes.
 */
package app.sizing;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class ScalingConfig {
    /**
     * Reading through the delegate is what registers the snapshot dependency.
     */
    public final double getScalingRatio$library_release() {
        return scalingRatio$delegate.getDoubleValue();
    }

    @NotNull
    public static final ScalingConfig instance = new ScalingConfig();
    // Reference screen size in dp that sizes are scaled against.
    @NotNull
    public static final MutableDoubleState scalingRatio$delegate = SnapshotDoubleStateKt.mutableDoubleStateOf(360.0);
}
