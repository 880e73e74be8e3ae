/*
 * Immutable value that holds two booleans and is compared and hashed by both fields.
 */
package com.alvotia.internal;

public final class BooleanPair
{
    public final boolean first;

    public final boolean second;

    public BooleanPair(boolean first, boolean second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof BooleanPair))
        {
            return false;
        }

        BooleanPair that = (BooleanPair) other;

        if (first != that.first)
        {
            return false;
        }

        return second == that.second;
    }

    @Override
    public final int hashCode()
    {
        // Hash is first*31 + second, which gives 0, 1, 31 or 32; for example (true, false) hashes
        // to 31, so each of the four pairs gets its own code.
        int result = ((first) ? 1 : 0) * 31;
        return result + ((second) ? 1 : 0);
    }
}
