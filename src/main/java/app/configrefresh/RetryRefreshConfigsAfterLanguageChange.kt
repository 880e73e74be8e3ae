/*
 * Runs a one-shot refresh of several remote-backed stores for the current geo region and location.
 * Every refresh starts at once inside a supervisor scope, so one failure does not cancel the
 * others. The geo region id and the offers-carousel flag are read once up front, and each refresh
 * gets that same snapshot. The results are then awaited one by one in a fixed order, and each
 * failure is logged and passed on as a failure entry. After the last await, the collected entries
 * are thrown together, or the call returns normally.
 */
package app.configrefresh

import app.appconfig.usecases.AppConfigRefreshUseCase
import app.config.repo.AppConfigRepository
import app.customer.repo.CustomerGetter
import app.geo.region.GeoRegionSource
import app.logger2.logger
import app.offers5.OffersPresenter
import app.vehicleconfig2.VehicleConfigRepoRefresher
import restrictions3.RestrictionsRefresher
import accounthistory.AccountHistoryRepo
import campaign2.RefreshableStore
import app.check.addFailure
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.CoroutineContext

/**
 * Refreshes the app configs (vehicle, restrictions, app config, customer, offers,
 * subscription, account history) after a language change and throws an
 * [ApiErrorException] holding every failed refresh.
 */
class RetryRefreshConfigsAfterLanguageChange(
        private val maybeRefreshAppConfig: AppConfigRefreshUseCase,
        private val maybeRefreshVehicleConfigRepo: VehicleConfigRepoRefresher,
        private val maybeRefreshRestrictionsRepo: RestrictionsRefresher,
        private val customerRepo: CustomerGetter,
        private val geoRegionRepo: GeoRegionSource,
        private val offersRepo: OffersPresenter,
        private val subscriptionInfoRepo: RefreshableStore,
        private val accountHistoryRepo: AccountHistoryRepo,
        private val appConfigRepo: AppConfigRepository,
        coroutineContext: CoroutineContext
) : CoroutineScope {
    /**
     * The class's coroutineContext is delegated to this private scope, built from the injected
     * context; invoke itself launches its children in supervisorScope, which takes the caller's
     * context.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val logger = logger(this)

    suspend operator fun invoke(location: PorterLocation?) {
        // supervisorScope keeps a child's exception from cancelling its siblings or this scope;
        // the exception instead surfaces from that child's await, which is where each try below
        // catches it.
        supervisorScope {
            val failures = mutableListOf<APIFailureException>()
            val appConfig = appConfigRepo.lastValue
            // A null last config counts as carousel disabled, so offers are skipped rather than
            // failing.
            val showOffersCarousel = appConfig?.showOffersCarousel == true
            val geoRegionId = geoRegionRepo.geoRegionId

            // All refreshes are started before the first await, so they run in parallel; awaiting
            // them in order only fixes the order of entries in the failure list.
            val vehicles = async { maybeRefreshVehicleConfigRepo(geoRegionId, location) }
            val restriction = async { maybeRefreshRestrictionsRepo(geoRegionId) }
            val configs = async { maybeRefreshAppConfig(geoRegionId) }
            val customer = async { customerRepo() }
            // Offers are only refreshed when the carousel is enabled in the last known app config
            val offers = if (showOffersCarousel) async { offersRepo.refresh(geoRegionId) } else null
            val subscription = async { subscriptionInfoRepo.refresh() }
            val accountHistory = async { accountHistoryRepo.refresh() }

            try {
                vehicles.await()
            } catch (ex: Exception) {
                // Every catch logs with the same message and tag, so only the logged exception
                // tells which refresh failed.
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                addFailure(ex, "VehicleConfig api failed", "vehicle", failures)
            }

            try {
                restriction.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                addFailure(ex, "RestrictionConfig api failed", "restriction", failures)
            }

            try {
                configs.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                addFailure(ex, "AppConfig api failed", "app_config", failures)
            }

            try {
                customer.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                // Customer and offers failures are wrapped here directly instead of going through
                // addFailure.
                failures.add(APIFailureException(ex, "Customer api  failed", "customer"))
            }

            try {
                // When offers was never started, the safe call skips it, and it cannot add a
                // failure.
                offers?.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                failures.add(APIFailureException(ex, "Offers api failed", "offers"))
            }

            try {
                subscription.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                addFailure(ex, "Subscription api failed", "subscription", failures)
            }

            try {
                accountHistory.await()
            } catch (ex: Exception) {
                logger.error(ex, message = { "RetryRefreshConfigsAfterLanguageChange" }, tag = "RetryRefreshConfigsAfterLanguageChange")
                addFailure(ex, "AccountHistory api failed", "account_history", failures)
            }

            // Example: if the customer and offers refreshes fail, failures holds two entries,
            // customer first, and one ApiErrorException carries both; with no failures, invoke
            // returns Unit.
            if (failures.isNotEmpty()) {
                throw ApiErrorException(failures)
            }
        }
    }

    companion object
}
