package app.help2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import coroutineCalls.Continuation2;

import app.flow.Renderer2;

public interface HelpPolicyContract extends Renderer2<SubscriptionHelpInfoVM> {
    /**
     * Most members hand their Flow back through continuation2; the nullable Object return is not
     * the stream.
     */
    @Nullable
    Object didTapClose(@NotNull Continuation2<? super Flow<Unit>> continuation2);

    /**
     * Only this member returns its Flow directly, emitting a String.
     */
    @NotNull
    Flow<String> didTapTogglePolicy();

    @Nullable
    Object onHelpInfoItemActionTap(@NotNull Continuation2<? super Flow<String>> continuation2);

    @Nullable
    Object onHelpInfoItemTap(@NotNull Continuation2<? super Flow<String>> continuation2);

    @Nullable
    Object onPolicyItemActionTap(@NotNull Continuation2<? super Flow<String>> continuation2);

    @Nullable
    Object onRetryTap(@NotNull Continuation2<? super Flow<Unit>> continuation2);
}
