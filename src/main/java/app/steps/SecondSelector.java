/*
 * Zip combiner that discards the lifecycle event and returns the step unchanged, so the zip emits
 * the cached step at the moment the event arrives.
 */
package app.steps;

import com.uber.rib.core.lifecycle.InteractorEvent;
import app.steps.Steps.Step;

import com.google.common.base.Optional;

import io.reactivex.functions.BiFunction;

public final class SecondSelector<T, A extends ActionableItem> implements BiFunction<InteractorEvent, Optional<Step<T, A>>, Optional<Step<T, A>>> {
    @Override
    public Optional<Step<T, A>> apply(InteractorEvent t1, Optional<Step<T, A>> t2) throws Exception {
        return t2;
    }
}
