/*
 * Builds a workflow in which each stage is a Single of an optional Step pairing a value with its
 * actionable item; absence ends the chain. asObservable holds each present step until its item is
 * active, onStep passes that step to a function returning the next Steps, and asResultObservable
 * reduces the last step to its value.
 */
package app.steps;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class Steps<T, A extends ActionableItem> {
    /**
     * Holds the one shared NoValue used by steps that carry no value.
     */
    public static final class NoValueHolder {
        public static final NoValue noValue = new NoValue();
    }

    public static final class NoValue {
    }

    public static final class Step<T, A extends ActionableItem> {
        public final T value;
        public final A actionableItem;

        public Step(T value, A actionableItem) {
            this.value = value;
            this.actionableItem = actionableItem;
        }

        public static <A extends ActionableItem> Step<NoValue, A> toActionableItem(A actionableItem) {
            return new Step(NoValueHolder.noValue, actionableItem);
        }
    }

    public final Single<Optional<Step<T, A>>> steps;

    public Steps(Single<Optional<Step<T, A>>> steps) {
        this.steps = steps;
    }

    public static <T, A extends ActionableItem> Steps<T, A> from(Single<Step<T, A>> firstStep) {
        return new Steps(firstStep.map(new Function<Step<T, A>, Optional<Step<T, A>>>() {
            @Override
            public Optional<Step<T, A>> apply(Step<T, A> s) throws Exception {
                return Optional.of(s);
            }
        }));
    }

    /**
     * Steps that end the workflow: the absent step is passed along and no later step runs.
     */
    public static <T, A extends ActionableItem> Steps<T, A> emptySteps() {
        return new Steps<T, A>(Single.just(Optional.<Step<T, A>>absent()));
    }

    public Observable<Optional<Step<T, A>>> asObservable() {
        // Observing on the Android main thread and caching means the Single runs once, and
        // LifecycleStepMapper can replay its result when it zips.
        Observable<Optional<Step<T, A>>> cache = this.steps.toObservable().observeOn(AndroidSchedulers.mainThread()).cache();
        return cache.flatMap(new LifecycleStepMapper(cache));
    }

    public Observable<Optional<T>> asResultObservable() {
        return asObservable().map(new ResultMapper());
    }

    public <TNewValueType, TNewActionableItem extends ActionableItem> Steps<TNewValueType, TNewActionableItem> onStep(BiFunction<T, A, Steps<TNewValueType, TNewActionableItem>> nextSteps) {
        // singleOrError turns the chained stream into the next stage's Single and signals an error
        // if it emits no item or more than one.
        return new Steps(asObservable().flatMap(new ContinueStepMapper(nextSteps)).singleOrError());
    }
}
