/*
 * Bundles the flags and repositories the home nudge container is built with; as a data class,
 * equality and copy cover every field, including the repository references.
 */
package app.belnetra

import accounthistory.AccountHistoryRepo
import androidx.compose.runtime.internal.StabilityInferred
import app.analytics9.ChildStateListener
import app.config.repo.AppConfigRepository
import app.serviceability.ServiceabilityObserver
import homeorder.HomeOrderRepo

@StabilityInferred(parameters = 1)
data class OblaNoContainerParams(
  val canShowEnableNotification: Boolean,
  val isOnlinePaymentEnabled: Boolean,
  val accountHistoryRepo: AccountHistoryRepo,
  val appConfigRepo: AppConfigRepository,
  val serviceabilityStatusRepo: ServiceabilityObserver,
  val homeOrderRepo: HomeOrderRepo,
  val screenStateEventTracker: ChildStateListener
)
