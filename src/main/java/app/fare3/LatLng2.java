/*
 * Immutable latitude/longitude pair of doubles with value equality. The fields are public final
 * and mirrored by getters.
 */
package app.fare3;

import androidx.compose.runtime.internal.StabilityInferred;

import app.util.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LatLng2 {

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double lat;

    public final double getLat() {
        return this.lat;
    }

    public final double lng;

    public final double getLng() {
        return this.lng;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLng2)) {
            return false;
        }
        LatLng2 other = (LatLng2) o;
        // Double.compare rather than == makes NaN equal to NaN and treats 0.0 and -0.0 as
        // different. This matches Double.hashCode, so objects that compare equal also hash alike.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        return Double.compare(this.lng, other.lng) == 0;
    }

    @Override
    public int hashCode() {
        // The result is hash(lat)*31 + hash(lng). Overflow wraps silently in int arithmetic, and
        // swapping lat and lng generally changes the hash.
        int result = Double.hashCode(this.lat) * 31;
        return Double.hashCode(this.lng) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("LatLngDM(lat=").append(this.lat).append(", lng="), this.lng, ')');
    }
}
