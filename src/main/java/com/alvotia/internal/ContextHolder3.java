/*
 * Wraps a single FieldCollector in a holder fixed at construction.
 */
package com.alvotia.internal;

public final class ContextHolder3 {
    public final FieldCollector context;

    public ContextHolder3(FieldCollector context) {
        this.context = context;
    }
}
