package flow.source;

import app.subscription.ApiSubscriptionStatus;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Statuses and values are separate flows, and nothing here ties a value to its status.
 */
public interface StatusAndValueSource<ApiModel> {

    /**
     * Subscription statuses of the api call.
     * @return flow
     */
    @NotNull
    Flow<ApiSubscriptionStatus> getStatuses();

    /**
     * Values of the api call.
     * @return flow
     */
    @NotNull
    Flow<ApiModel> getValues();

}
