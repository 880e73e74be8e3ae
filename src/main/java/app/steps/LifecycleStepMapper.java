/*
 * Delays a present step until its actionable item reports ACTIVE: the lifecycle is filtered to
 * ACTIVE events and zipped with the cached step stream, which replays the stored step instead of
 * rerunning the upstream Single, and SecondSelector keeps only the step.
 */
package app.steps;

import app.steps.Steps.Step;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Emits the cached step once the step's actionable item becomes active. */
public final class LifecycleStepMapper<T, A extends ActionableItem> implements Function<Optional<Step<T, A>>, ObservableSource<Optional<Step<T, A>>>> {
    public final Observable<Optional<Step<T, A>>> cachedSteps;

    public LifecycleStepMapper(Observable<Optional<Step<T, A>>> cachedSteps) {
        this.cachedSteps = cachedSteps;
    }

    @Override
    public ObservableSource<Optional<Step<T, A>>> apply(Optional<Step<T, A>> optionalStep) throws Exception {
        if (optionalStep.isPresent()) {
            // The cache holds one item, so the zip emits once, at the first ACTIVE event, or never
            // if none comes.
            return optionalStep.get().actionableItem.lifecycle().filter(new ActiveStatePredicate()).zipWith(this.cachedSteps, new SecondSelector<T, A>());
        }
        return Observable.just(Optional.absent());
    }
}
