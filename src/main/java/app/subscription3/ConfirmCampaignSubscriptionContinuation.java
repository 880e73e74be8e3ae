/*
 * Resumable state for the suspending confirmCampaignSubscription call. It stores the resumed
 * result and a step label, then re-enters the interactor method with itself as the continuation.
 */
package app.subscription3;

import in.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "NotSubscribedInteractor.kt",
        l = {101},
        m = "confirmCampaignSubscription",
        c = "in.porter.customerapp.shared.loggedin.subscription.notsubscribed.NotSubscribedInteractor"
)
public final class ConfirmCampaignSubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    // Step reached in the suspend state machine; the sign bit is added on resume to mark re-entry.
    public int label;
    public String campaignId;

    public final NotSubscribedInteractor interactor;

    public ConfirmCampaignSubscriptionContinuation(NotSubscribedInteractor interactor, kotlin.coroutines.Continuation<? super ConfirmCampaignSubscriptionContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Flag that tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the id because on re-entry the method reads its saved state, such as
        // campaignId, from this continuation.
        return interactor.confirmCampaignSubscription(null, this);
    }
}
