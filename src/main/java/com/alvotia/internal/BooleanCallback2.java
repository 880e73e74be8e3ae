/*
 * Single-method callback that receives one boolean result through onResult2.
 */
package com.alvotia.internal;

public interface BooleanCallback2 {
    void onResult2(boolean value);
}
