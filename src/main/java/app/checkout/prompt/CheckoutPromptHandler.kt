package app.checkout.prompt;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckoutPromptHandler extends Renderer2<SubscriptionCancelConfirmationVM> {
    /**
     * Suspend-style signature: the returned Object is either the Flow or the coroutine suspension
     * marker, so callers must not cast it blindly.
     */
    @Nullable
    Object didTapNo(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didTapYes(@NotNull Continuation<? super Flow<Unit>> continuation);
}
