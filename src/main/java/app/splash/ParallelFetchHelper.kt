/*
 * Starts the app config request and the customer request at the same time in the caller's scope,
 * then awaits each one in turn. If the app config fails, the call throws with every recorded
 * failure. If the customer fails, that failure is only recorded and the customer is left null. The
 * failures list belongs to the caller; this code adds to it and returns it.
 */
package app.splash

import app.ui.res.CrashExceptionHandler
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.network.model.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/*Fetch Config and Customer parallely and
  record each api failure in failures
 */
internal class ParallelFetchHelper(
    private val geoRegionInfoData: FetchGeoRegionInfoData,
    private val failures: MutableList<APIFailureException>,
    private val geoRegionId: Int?
) {
    /**
     * As a member extension, this must be called with this helper in context and a coroutine scope
     * as receiver. Both async blocks start before either await, so the two requests overlap.
     */
    suspend fun CoroutineScope.fetchAppConfigAndCustomer(): Pair<AppConfigAndCustomerResponse, List<APIFailureException>> {
        val appConfigDeferred = async {
            with(geoRegionInfoData) {
                fetchAppConfigViaService(
                    countryId = geoRegionId
                )
            }
        }
        val customerDeferred = async {
            geoRegionInfoData.maybeFetchCustomer()
        }
        val appConfig = try {
            appConfigDeferred.await()
        } catch (ex: Exception) {
            CrashExceptionHandler(ex)
            failures.add(
                APIFailureException(
                    exception = ex,
                    msg = "AppConfig api failed",
                    apiType = "app_config"
                )
            )
            // Without an app config there is nothing to return, so the recorded failures are thrown.
            throw ApiErrorException(failures)
        } as AppConfig
        // The catch branch evaluates to the Boolean returned by add, so the safe cast turns a
        // failed customer fetch into a null customer.
        val customer = try {
            customerDeferred.await()
        } catch (ex: Exception) {
            CrashExceptionHandler(ex)
            failures.add(
                APIFailureException(
                    exception = ex,
                    msg = "Customer api  failed",
                    apiType = "customer"
                )
            )
        } as? Customer

        // The returned list is the same one passed in, so it includes any customer failure added
        // above.
        return Pair(
            AppConfigAndCustomerResponse(
                appConfig = appConfig,
                customer = customer
            ),
            second = failures
        )
    }
}
