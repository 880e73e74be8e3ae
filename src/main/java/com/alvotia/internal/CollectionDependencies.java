package com.alvotia.internal;

public final class CollectionDependencies {
    public final FeatureFlagStore policy;
    public final ClockUtil clock;

    public CollectionDependencies(FeatureFlagStore policy, ClockUtil clock) {
        this.policy = policy;
        this.clock = clock;
    }
}
