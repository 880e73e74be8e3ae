/*
 * Immutable pair of booleans with value equality on both fields, usable as a map or set key.
 */
package com.alvotia.internal;

public final class BooleanPair2 {
    public final boolean first;
    public final boolean second;

    public BooleanPair2(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanPair2)) {
            return false;
        }
        BooleanPair2 pair = (BooleanPair2) obj;
        if (this.first != pair.first) {
            return false;
        }
        return this.second == pair.second;
    }

    @Override
    public int hashCode() {
        // Hashes the pair as first*31 + second, so (false,false)=0, (false,true)=1,
        // (true,false)=31 and (true,true)=32; each of the four pairs gets its own hash.
        return ((this.first ? 1 : 0) * 31) + (this.second ? 1 : 0);
    }
}
