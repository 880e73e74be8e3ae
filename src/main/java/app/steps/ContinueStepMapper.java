/*
 * Chains workflow stages: given the result of one Steps stage, it hands the step's value and
 * actionable item to a caller-supplied function and flattens the returned Steps into an
 * observable. Steps.onStep uses it inside flatMap and then requires exactly one emission.
 */
package app.steps;

import app.steps.Steps.Step;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/** Runs the next steps for a present step; an absent step stays absent. */
public final class ContinueStepMapper<T, A extends ActionableItem, TNewValueType, TNewActionableItem extends ActionableItem>
        implements Function<Optional<Step<T, A>>, Observable<Optional<Step<TNewValueType, TNewActionableItem>>>> {
    /**
     * Builds the next stage; called once per present step, never for an absent one.
     */
    public final BiFunction<T, A, Steps<TNewValueType, TNewActionableItem>> function;

    public ContinueStepMapper(BiFunction<T, A, Steps<TNewValueType, TNewActionableItem>> function) {
        this.function = function;
    }

    @Override
    public Observable<Optional<Step<TNewValueType, TNewActionableItem>>> apply(Optional<Step<T, A>> optionalStep) throws Exception {
        if (optionalStep.isPresent()) {
            Step<T, A> step = optionalStep.get();
            return this.function.apply(step.value, step.actionableItem).asObservable();
        }
        return Observable.just(Optional.absent());
    }
}
