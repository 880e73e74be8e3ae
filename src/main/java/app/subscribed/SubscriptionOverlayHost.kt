package app.subscribed;

import app.subscription.helpinfo.HelpInfoListener;
import app.subscription.helpinfo.SubscriptionHelpInfoParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import subscription.cancellation.CalneVikListener;

/**
 * Suspending attach and detach of the subscription overlays. Each call resolves to Unit or to the
 * suspended marker.
 */
public interface SubscriptionOverlayHost {
    @Nullable
    Object attachCalneVikContainer(@NotNull CalneVikListener calneVikListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * Help info needs both params and a listener, whereas the cancellation container needs only a
     * listener.
     */
    @Nullable
    Object attachSubscriptionHelpInfo(@NotNull SubscriptionHelpInfoParams subscriptionHelpInfoParams, @NotNull HelpInfoListener helpInfoListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachCalneVikContainer(@NotNull Continuation<? super Unit> continuation);
}
