package app.help2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow.Renderer2;

public interface HelpPolicyContract extends Renderer2<SubscriptionHelpInfoVM> {
    /**
     * Most members hand their Flow back through continuation2; the nullable Object return is not
     * the stream.
     */
    @Nullable
    Object didTapClose(@NotNull Continuation<? super Flow<Unit>> continuation2);

    /**
     * Only this member returns its Flow directly, emitting a String.
     */
    @NotNull
    Flow<String> didTapTogglePolicy();

    @Nullable
    Object onHelpInfoItemActionTap(@NotNull Continuation<? super Flow<String>> continuation2);

    @Nullable
    Object onHelpInfoItemTap(@NotNull Continuation<? super Flow<String>> continuation2);

    @Nullable
    Object onPolicyItemActionTap(@NotNull Continuation<? super Flow<String>> continuation2);

    @Nullable
    Object onRetryTap(@NotNull Continuation<? super Flow<Unit>> continuation2);
}
