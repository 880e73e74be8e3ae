package app.domain.updates;

import app.subscription.ApiSubscriptionStatus;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The snapshot getters may return null. The flows deliver statuses and model values.
 */
public interface DomainModelSource<DomainModel> {
    @Nullable
    ApiSubscriptionStatus getCurrStatus();

    @Nullable
    DomainModel getLastValue();

    @NotNull
    Flow<ApiSubscriptionStatus> getStatuses();

    @NotNull
    Flow<DomainModel> getValues();
}
