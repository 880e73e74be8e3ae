/*
 * Filter that passes only the ACTIVE lifecycle event; LifecycleStepMapper uses it to wait until an
 * item is active.
 */
package app.steps;

import com.uber.rib.core.lifecycle.InteractorEvent;

import io.reactivex.functions.Predicate;

public final class ActiveStatePredicate implements Predicate<InteractorEvent> {
    @Override
    public boolean test(InteractorEvent state) throws Exception {
        return state == InteractorEvent.ACTIVE;
    }
}
