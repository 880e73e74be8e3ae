/*
 * Immutable value holding four booleans, compared and hashed by value.
 */
package com.alvotia.internal;

public final class FlagSet2 {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;

    public FlagSet2(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof FlagSet2)) return false;

        FlagSet2 that = (FlagSet2) other;
        return this.first == that.first
                && this.second == that.second
                && this.third == that.third
                && this.fourth == that.fourth;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 in base 31, so equal flag sets always hash alike; for example
        // true,false,true,true gives ((1*31+0)*31+1)*31+1 = 29823.
        int result = this.first ? 1 : 0;
        result = result * 31 + (this.second ? 1 : 0);
        result = result * 31 + (this.third ? 1 : 0);
        result = result * 31 + (this.fourth ? 1 : 0);
        return result;
    }
}
