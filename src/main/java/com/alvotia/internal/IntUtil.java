package com.alvotia.internal;

/**
 * Clamps value into the range from min to max. For example, clamp(15, 0, 10) gives 10 and
 * clamp(-3, 0, 10) gives 0. If min exceeds max, the result is min.
 */
public abstract class IntUtil {

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
