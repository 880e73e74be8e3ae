/*
 * Coordinates work for a logged-in session: location checks that set or clear two error flags, a
 * notification stream whose items are forwarded to the handled-notification bus, and suspend
 * refreshes of account history and subscription info. The location check runs permission before
 * settings, so a permission failure ends the chain before settings are checked.
 * getSubscriptionAvailableRepo waits on the subscription info values until a BannerInfo appears
 * and wraps it in a CachedSubscriptionRepo.
 */
package loggedin

import app.location2.PermissionChecker
import app.logging6.LoggerFactory
import app.notification4.OrderNotificationBus
import app.notification4.UnhandledNotificationsProvider
import app.rx.callable.doAsyncOnNext
import app.state5.ErrorState
import accounthistory.AccountHistoryRepo
import campaign2.CachedSubscriptionRepo
import campaign2.CampaignRepository
import campaign2.CampaignStore
import campaign2.RefreshableStore
import com.zenrevan.android.customerapp.instrumentation.location.errors.PermissionException
import com.zenrevan.android.customerapp.instrumentation.location.errors.SettingsException
import errorstate.LocationServiceErrorRepo2
import `in`.porter.customerapp.shared.model.OrderNotification
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxMaybe
import subscription.model.BannerInfo as SubscriptionAvailable

class LoggedInUseCases(
    private val locationService: PermissionChecker,
    private val locationPermissionErrorRepo: ErrorState,
    private val locationServiceErrorRepo: LocationServiceErrorRepo2,
    private val unhandledNotificationsProvider: UnhandledNotificationsProvider,
    private val handledNotificationsProvider: OrderNotificationBus,
    private val accountHistoryRepo: AccountHistoryRepo,
    private val analytics: LoggedInAnalyticsLogger,
    private val subscriptionInfoRepo: RefreshableStore,
    private val subscriptionRepo: CampaignStore
) {
    companion object {
        private val logger = LoggerFactory.create(LoggedInUseCases::class.java)
        private val finalStatuses = setOf(OrderNotification.OrderStatus2.completed, OrderNotification.OrderStatus2.cancelled)
        private val finalOrLiveStatuses = setOf(
            OrderNotification.OrderStatus2.completed,
            OrderNotification.OrderStatus2.cancelled,
            OrderNotification.OrderStatus2.live
        )
        private val endStatuses = setOf(OrderNotification.OrderStatus2.completed, OrderNotification.OrderStatus2.cancelled)
    }

    /**
     * Does necessary location checks and updates the corresponding
     * location error repo; errors are tracked and then swallowed
     */
    fun doLocationChecks(): Completable {
        // Settings are checked only after permission completes, and each successful step clears
        // only its own repo's flag, so a permission failure leaves the service flag as it was.
        return locationService.checkPermission().doOnComplete {
            locationPermissionErrorRepo.updateIsError(false)
        }.andThen(
            locationService.checkSettings()
        ).doOnComplete {
            locationServiceErrorRepo.updateIsError(false)
        }.doOnError(::handleLocationError)
            .doOnError(::logLocationError)
            .onErrorComplete()
    }

    /**
     * Maps a failure to the analytics event and error flag of the check that failed; any other
     * exception type is only logged and leaves both flags unchanged.
     */
    private fun handleLocationError(e: Throwable) {
        when (e) {
            is SettingsException -> {
                analytics.trackLocationServiceOff()
                locationServiceErrorRepo.updateIsError(true)
            }
            is PermissionException -> {
                analytics.trackLocationPermissionOff()
                locationPermissionErrorRepo.updateIsError(true)
            }
            else -> logger.exception("Unhandled exception: ", e)
        }
    }
    /**
     * Runs after handleLocationError on the same error; the two known exception types are skipped
     * here, so only unexpected failures are counted as unhandled in analytics.
     */
    private fun logLocationError(e: Throwable) {
        when (e) {
            is SettingsException, is PermissionException -> Unit
            else -> analytics.trackUnhandledLocationException()
        }
    }

    /**
     * central place for handling notifications, takes new incoming unhandled notifications,
     * triggers entire business logic :
     * - schedules a sequence of actions to be performed based on incoming notifications
     */
    fun handleNotifications(): Observable<List<OrderNotification>> {
        // Converts the provider's flow to an Observable; each emitted list is passed downstream
        // unchanged after every notification in it has been pushed to the handled bus.
        return unhandledNotificationsProvider.notificationStream.asObservable().doAsyncOnNext {
            notifications -> Completable.complete()
        }.doOnNext {
            notifications -> notifications.forEach(::markHandled)
        }
    }

    fun markHandled(notification: OrderNotification) {
        handledNotificationsProvider.update(notification)
    }

    suspend fun refreshAccountHistory() {
        accountHistoryRepo.refresh()
    }

    suspend fun refreshSubscriptionInfo() {
        subscriptionInfoRepo.refresh()
    }

    /**
     * Suspends until the first value that is a BannerInfo and skips all others. If the flow
     * completes without one, first() throws NoSuchElementException, which rxMaybe delivers as an
     * error. The given context becomes the cached repo's scope.
     */
    fun getSubscriptionAvailableRepo(scope: CoroutineContext): Maybe<CampaignRepository> = rxMaybe {
        subscriptionInfoRepo.values.filter { it is SubscriptionAvailable }.map { banner ->
            CachedSubscriptionRepo(
                scope = scope,
                initVal = banner as SubscriptionAvailable,
                subscriptionRepo = subscriptionRepo
            )
        }.first()
    }
}
