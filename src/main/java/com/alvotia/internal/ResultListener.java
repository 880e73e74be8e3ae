/*
 * Callback contract that takes a single IntBase result and returns nothing.
 */
package com.alvotia.internal;

public interface ResultListener {
    void onResult(IntBase result);
}
