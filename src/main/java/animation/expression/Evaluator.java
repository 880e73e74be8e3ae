package animation.expression;

import app.ui.gradient.ExpressionSource;

import lottie.util.AnimationState;

import org.jetbrains.annotations.NotNull;

public interface Evaluator {
    /**
     * Evaluates a source against the given animation state. The result is declared non-null.
     */
    @NotNull
    Object evaluate(@NotNull ExpressionSource<?> expressionSource, @NotNull AnimationState animationState);
}
