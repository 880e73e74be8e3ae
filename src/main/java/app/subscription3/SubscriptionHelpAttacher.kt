package app.subscription3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.subscription.helpinfo.HelpInfoListener;
import app.subscription.helpinfo.SubscriptionHelpInfoParams;
import kotlin.Unit;

public interface SubscriptionHelpAttacher {
    /**
     * Suspend-style call: the return value is either the result or the suspension marker.
     */
    @Nullable
    Object attachSubscriptionHelpInfo(@NotNull SubscriptionHelpInfoParams helpInfoParams, @NotNull HelpInfoListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
