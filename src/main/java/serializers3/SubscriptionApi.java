package serializers3;

import in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Each call takes a continuation typed to its result: SubscriptionInfoAM for the fetch and H_2 for
 * joinCampaign.
 */
public interface SubscriptionApi {
    @Nullable
    Object fetchSubscription(
            @NotNull Continuation<? super SubscriptionInfoAM> continuation
    );

    @Nullable
    Object joinCampaign(
            @NotNull String str,
            @NotNull Continuation<? super Unit> continuation
    );
}
