/*
 * Refreshes vehicle config, restrictions, app config, customer, subscription and account history
 * data, plus offers when the cached app config enables the carousel. All calls start in parallel
 * under one supervisor scope and are then awaited one by one in a fixed order. Each failure is
 * logged and recorded rather than rethrown at once. Once every refresh has finished, a single
 * ApiErrorException carrying all recorded failures is thrown if any call failed.
 */
package app.configrefresh

import app.check.Helpers
import app.config.repo.AppConfigRepository
import app.customer.repo.CustomerRepository
import app.geo.region.GeoRegionSource
import app.logger2.logger
import app.offers5.OffersPresenter
import app.restrictions2.RestrictionsRepository
import app.vehicleconfig2.VehicleConfigRepo
import accounthistory.AccountHistoryRepo
import campaign2.RefreshableStore
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class RefreshConfigsAfterLanguageChange(
    private val vehicleConfigRepo: VehicleConfigRepo,
    private val restrictionsRepo: RestrictionsRepository,
    private val appConfigRepo: AppConfigRepository,
    private val customerRepo: CustomerRepository,
    private val geoRegionRepo: GeoRegionSource,
    private val offersRepo: OffersPresenter,
    private val subscriptionInfoRepo: RefreshableStore,
    private val accountHistoryRepo: AccountHistoryRepo,
    coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * coroutineContext exposes this scope's context, built from the constructor argument; invoke
     * does not use it, since its children run under the caller's context through supervisorScope.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * porterLocation may be null and reaches only the vehicle config refresh.
     */
    suspend operator fun invoke(porterLocation: PorterLocation?) {
        // Under supervisorScope a failed child cancels neither its siblings nor the scope, so each
        // await below can catch its own failure while the other refreshes keep running.
        supervisorScope {
            val failures = mutableListOf<APIFailureException>()
            // This value is read before the app config refresh starts, so the offers decision uses
            // the config cached before this run; a null config or null flag skips offers.
            val isOffersCarouselEnabled = appConfigRepo.lastValue?.showOffersCarousel
            // The region id is fetched once and shared by every refresh that takes it.
            val geoRegionId = geoRegionRepo.getGeoRegionId()

            val vehicleConfigDeferred = async {
                vehicleConfigRepo.refresh(geoRegionId, porterLocation)
            }

            val restrictionsConfigDeferred = async {
                restrictionsRepo.refresh(geoRegionId)
            }

            val appConfigDeferred = async {
                appConfigRepo.refresh(geoRegionId)
            }

            val customerDeferred = async {
                customerRepo.refresh()
            }

            // Offers are only refreshed when the carousel is enabled in the cached app config
            val offersDeferred = takeIf { isOffersCarouselEnabled == true }?.let {
                // When offers are skipped, offersDeferred is null.
                async {
                    offersRepo.refresh(geoRegionId)
                }
            }


            val subscriptionDeferred = async {
                subscriptionInfoRepo.refresh()
            }


            val accountHistoryDeferred = async {
                accountHistoryRepo.refresh()
            }

            // Every refresh is already running, so the order of awaits only sets the order of
            // entries in failures: if restrictions and offers both fail, the list holds the
            // "restriction" entry, then "offers".
            try {
                vehicleConfigDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Vehicle config refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                // The key strings ("vehicle", "restriction", and so on) tag which refresh each
                // failure came from.
                Helpers.addFailure(ex, "VehicleConfig api failed", "vehicle", failures)
            }

            try {
                restrictionsConfigDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Restrictions refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                Helpers.addFailure(ex, "RestrictionConfig api failed", "restriction", failures)
            }

            try {
                appConfigDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "App config refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                Helpers.addFailure(ex, "AppConfig api failed", "app_config", failures)
            }

            try {
                customerDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Customer refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                // Customer and offers failures are wrapped in APIFailureException and appended
                // directly, not passed through Helpers.addFailure.
                failures += APIFailureException(ex, "Customer api  failed", "customer")
            }

            try {
                // With offersDeferred null, the safe call skips the await and adds no failure.
                offersDeferred?.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Offers refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                failures += APIFailureException(ex, "Offers api failed", "offers")
            }

            try {
                subscriptionDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Subscription refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                Helpers.addFailure(ex, "Subscription api failed", "subscription", failures)
            }

            try {
                accountHistoryDeferred.await()
            } catch (ex: Exception) {
                logger().error(ex, message = { "Account history refresh failed" }, tag = "RefreshConfigsAfterLanguageChange")
                Helpers.addFailure(ex, "AccountHistory api failed", "account_history", failures)
            }

            // This check runs only after all awaits, so every started refresh has finished before
            // the combined exception is thrown.
            if (failures.isNotEmpty()) {
                throw ApiErrorException(failures)
            }
        }
    }
}
