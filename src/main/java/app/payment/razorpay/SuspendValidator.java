package app.payment.razorpay;

import app.fare.FareRevisedState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SuspendValidator {
    /**
     * Answers through the continuation with a Boolean judging the revised fare state.
     */
    @Nullable
    Object invoke(@NotNull FareRevisedState fareRevisedState, @NotNull Continuation<? super Boolean> continuation);
}
