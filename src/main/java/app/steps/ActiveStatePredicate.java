package app.steps;

import app.lifecycle.LifecycleEvent;

import io.reactivex.functions.Predicate;

/**
 * Passes only ACTIVE lifecycle events and drops every other event.
 */
public final class ActiveStatePredicate implements Predicate<LifecycleEvent> {
    @Override
    public boolean test(LifecycleEvent state) throws Exception {
        return state == LifecycleEvent.ACTIVE;
    }
}
