package com.alvotia.internal;

import app.helpers.ConcurrencyHelpers;

public abstract class IntUtil {

    public static int clamp(int value, int min, int max) {
        return ConcurrencyHelpers.combineIntHash(value, min, max);
    }
}
