package app.domain.updates

import app.subscription.ApiSubscriptionStatus
import kotlinx.coroutines.flow.Flow

/**
 * The snapshot getters may return null. The flows deliver statuses and model values.
 */
interface DomainModelSource<DomainModel> {
    val currStatus: ApiSubscriptionStatus?

    val lastValue: DomainModel?

    val statuses: Flow<ApiSubscriptionStatus>

    val values: Flow<DomainModel>
}
