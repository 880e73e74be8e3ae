/*
 * Lazily builds a CachedSubscriptionRepo from the first value emitted by the refreshable store and
 * caches it, so later calls return the same instance without reading the store again.
 */
package app.subscription.usecase

import androidx.compose.runtime.internal.StabilityInferred
import campaign2.CachedSubscriptionRepo
import campaign2.CampaignAction
import campaign2.CampaignRepository
import campaign2.CampaignStore
import campaign2.RefreshableStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import subscription.model.BannerInfo

@StabilityInferred(parameters = 0)
class SubscriptionFetchUseCase(
  private val subscriptionRepo: CampaignStore,
  private val subscriptionInfoRepo: RefreshableStore,
) : CampaignAction {
  private var cachedInteractor: CachedSubscriptionRepo? = null

  override suspend fun execute(context: CoroutineContext): CampaignRepository? {
    // Once cached, the stored repo is returned even when a different context is passed; it keeps
    // the context from the first successful call.
    return cachedInteractor ?: run {
      // firstOrNull suspends until the first emission, or gives null if the flow ends empty; a
      // null or non-BannerInfo value returns null and caches nothing, so the next call reads the
      // store again.
      val fetchedInteractor = subscriptionInfoRepo.values.firstOrNull()?.let { info ->
        when(info) {
          is BannerInfo -> {
            CachedSubscriptionRepo(
              context,
              info,
              subscriptionRepo
            ).also {
              cachedInteractor = it
            }
          }
          else -> null
        }
      }

      fetchedInteractor
    }
  }
}
