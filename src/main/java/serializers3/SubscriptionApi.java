package serializers3;

import in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pQ.H_2;

import vQ.d_2;

/**
 * Each call takes a continuation typed to its result: SubscriptionInfoAM for the fetch and H_2 for
 * joinCampaign.
 */
public interface SubscriptionApi {
    @Nullable
    Object fetchSubscription(
            @NotNull d_2<? super SubscriptionInfoAM> continuation
    );

    @Nullable
    Object joinCampaign(
            @NotNull String str,
            @NotNull d_2<? super H_2> continuation
    );
}
