/*
 * Strips a step down to its value while keeping absence: an absent step maps to an absent value, a
 * present one to Optional.of(value).
 */
package app.steps;

import app.steps.Steps.Step;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class ResultMapper<T, A extends ActionableItem> implements Function<Optional<Step<T, A>>, Optional<T>> {
    @Override
    public Optional<T> apply(Optional<Step<T, A>> option) {
        if (option.isPresent()) {
            return Optional.of(option.get().value);
        }
        return Optional.absent();
    }
}
