package app.markers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import payment4.PaymentHolderBase;
import payment4.PaymentStatus2;

/**
 * Continuation-style action that resolves a payment holder into a PaymentStatus2.
 */
public interface SuspendAction {
    @Nullable
    Object invoke(@NotNull PaymentHolderBase paymentHolderBase, @NotNull Continuation<? super PaymentStatus2> continuation);
}
