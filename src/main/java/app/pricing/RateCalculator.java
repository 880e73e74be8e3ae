/*
 * Two-tier rate by distance: 391.9 gives 4.75, while 392.0 and above give 5.25.
 */
package app.pricing;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RateCalculator {
    public final double invoke(double distance) {
        return distance < 392.0d ? 4.75d : 5.25d;
    }
}
