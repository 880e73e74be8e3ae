package app.payment.razorpay;

import app.fare.FareRevisedState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import continuations.Continuation2;

public interface SuspendValidator {
    /**
     * Answers through the continuation with a Boolean judging the revised fare state.
     */
    @Nullable
    Object invoke(@NotNull FareRevisedState fareRevisedState, @NotNull Continuation2<? super Boolean> continuation);
}
