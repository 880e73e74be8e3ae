package app.drawing;

import lottie.util.AnimationState;

import org.jetbrains.annotations.NotNull;

/**
 * Functional interface for resolving animated values.
 * Takes an AnimationState and returns the current value.
 */
public interface ValueResolver<T> {
    /**
     * A single abstract method, so a lambda can implement it. The state must not be null.
     */
    T invoke(@NotNull AnimationState state, T value);
}
