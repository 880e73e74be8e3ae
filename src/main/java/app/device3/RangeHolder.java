/*
 * Exposes one shared IntRange covering 0 through 15 inclusive.
 */
package app.device3;

import kotlin.ranges.IntRange;

public abstract class RangeHolder {
    public static final IntRange range = new IntRange(0, 15);

    public static IntRange getRange() {
        return range;
    }
}
