/*
 * Presents the campaign store as a composite repository of SubscriptionState that starts with an
 * empty source list. A coroutine launched at init forwards each value the store emits through
 * callAndUpdate. Status values are converted from the API enum to ConnectionState, and refresh
 * turns the store's Result into either a normal return or a thrown exception.
 */
package campaign2

import app.subscription.ApiSubscriptionStatus
import app.status.ConnectionState
import composite.repo.DefaultCompositeRepo
import `in`.porter.kmputils.commons.arrow.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import subscription.model.SubscriptionState

class SubscriptionInfoRepoImpl(
    scope: CoroutineContext,
    private val subscriptionRepo: CampaignStore,
) : DefaultCompositeRepo<SubscriptionState>(
    listOf(),
    scope,
), RefreshableStore {

    /**
     * This is read once at construction, so later status changes show up only through statuses.
     */
    override val currStatus: ConnectionState? = subscriptionRepo.currStatus?.toKmp()

    override val statuses: Flow<ConnectionState> = subscriptionRepo.statuses.map { it.toKmp() }

    init {
        launch {
            subscriptionRepo.values.collect { value ->
                callAndUpdate {
                    value
                }
            }
        }
    }

    override suspend fun refresh() {
        val result = subscriptionRepo.refresh()
        // A failed refresh is surfaced to the caller as an exception
        if (result is Result.Failure) {
            throw result.exception
        }
    }

    /**
     * The when covers every value of the API enum, so a new status will not compile until it is
     * mapped here.
     */
    private fun ApiSubscriptionStatus.toKmp() = when (this) {
        ApiSubscriptionStatus.LOADING -> ConnectionState.LOADING
        ApiSubscriptionStatus.LIVE -> ConnectionState.LIVE
        ApiSubscriptionStatus.ERROR -> ConnectionState.ERROR
    }
}
