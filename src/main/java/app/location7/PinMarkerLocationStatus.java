/*
 * Immutable value holding three boolean flags about a pin marker's position; equality, hashing and
 * the text form each use all three flags in the same order, so instances with equal flags can be
 * used interchangeably, for example as map keys.
 */
package app.location7;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PinMarkerLocationStatus {
    public final boolean isOutsideCircle;
    public final boolean isInsideCircleRestrictedPolygon;
    public final boolean isLessThanMinDistanceThreshold;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity short-circuits to true; any object that is not a PinMarkerLocationStatus, null
        // included, yields false before any flag is compared.
        if (this != obj) {
            if (obj instanceof PinMarkerLocationStatus) {
                PinMarkerLocationStatus pinMarkerLocationStatus = (PinMarkerLocationStatus) obj;
                // All three flags must match, and one differing flag is enough to make the
                // instances unequal.
                if (this.isOutsideCircle != pinMarkerLocationStatus.isOutsideCircle || this.isInsideCircleRestrictedPolygon != pinMarkerLocationStatus.isInsideCircleRestrictedPolygon || this.isLessThanMinDistanceThreshold != pinMarkerLocationStatus.isLessThanMinDistanceThreshold) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public PinMarkerLocationStatus(boolean isOutsideCircle, boolean isInsideCircleRestrictedPolygon, boolean isLessThanMinDistanceThreshold) {
        this.isOutsideCircle = isOutsideCircle;
        this.isInsideCircleRestrictedPolygon = isInsideCircleRestrictedPolygon;
        this.isLessThanMinDistanceThreshold = isLessThanMinDistanceThreshold;
    }

    public final boolean isInsideCircleRestrictedPolygon() {
        return this.isInsideCircleRestrictedPolygon;
    }

    public final boolean isLessThanMinDistanceThreshold() {
        return this.isLessThanMinDistanceThreshold;
    }

    public final boolean isOutsideCircle() {
        return this.isOutsideCircle;
    }

    @Override
    public int hashCode() {
        // Folds the flags with the usual 31 multiplier in field order, so (true,false,false) gives
        // 1222575 while (false,false,true) gives 1228335; a new field must be added here and in
        // equals together.
        return (((Boolean.hashCode(this.isOutsideCircle) * 31) + Boolean.hashCode(this.isInsideCircleRestrictedPolygon)) * 31) + Boolean.hashCode(this.isLessThanMinDistanceThreshold);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("PinMarkerLocationStatus(isOutsideCircle=").append(this.isOutsideCircle).append(", isInsideCircleRestrictedPolygon=").append(this.isInsideCircleRestrictedPolygon).append(", isLessThanMinDistanceThreshold=").append(this.isLessThanMinDistanceThreshold).append(")").toString();
    }
}
