package app.device3;

import rangeUtils.RangeValue;

public abstract class RangeHolder {
    /**
     * One shared range from 0 to 15, created once at class load.
     */
    public static final RangeValue range = new RangeValue(0, 15);

    public static RangeValue getRange() {
        return range;
    }
}
