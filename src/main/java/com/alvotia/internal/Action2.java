/*
 * Declares a single callback with no arguments and no return value.
 */
package com.alvotia.internal;

public interface Action2 {
    void execute();
}
