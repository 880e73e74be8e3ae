/*
 * Singleton ResourceType named WaitingForDeoptimization, shared through INSTANCE.
 */
package com.alvotia.internal;

public final class WaitingForDeoptimizationState extends ResourceType {
    public static final WaitingForDeoptimizationState INSTANCE = new WaitingForDeoptimizationState();

    public WaitingForDeoptimizationState() {
        super("WaitingForDeoptimization");
    }
}
