/*
 * Singleton BaseState constructed with the fixed value 2.
 */
package com.alvotia.internal;

public final class ThresholdTwo extends BaseState {
    public static final ThresholdTwo INSTANCE = new ThresholdTwo();

    public ThresholdTwo() {
        super(2);
    }
}
