/*
 * Immutable pair of longs with value equality on both fields.
 */
package com.alvotia.internal;

public final class LongPair2
{
    public final long first;

    public final long second;

    public LongPair2(long first, long second)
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

        if (!(other instanceof LongPair2))
        {
            return false;
        }

        LongPair2 that = (LongPair2) other;

        if (first != that.first)
        {
            return false;
        }

        return second == that.second;
    }

    @Override
    public final int hashCode()
    {
        // Hash is 31*hash(first) + hash(second); for example (1, 2) gives 31 + 2 = 33, since
        // Long.hashCode of a small non-negative value is the value itself.
        int result = Long.hashCode(first) * 31;
        return Long.hashCode(second) + result;
    }
}
