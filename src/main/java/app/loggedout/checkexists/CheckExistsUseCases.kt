/*
 * Asks the backend whether a customer exists for a phone number. One request is built from the
 * phone number, installation id, a device id and UTM params fetched in parallel, and the location
 * given at construction. It is then sent to one of two service calls, chosen by the login type.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsRequest
import `in`.porter.customerapp.shared.model.PorterLocation
import app.login.CustomerExistsService
import app.login4.LoginDetails
import app.referral.InstallTracker
import app.state.DeviceIdRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CheckExistsUseCases(
    private val checkExistsService: CustomerExistsService,
    private val installationRepo: InstallTracker,
    private val deviceIdRepo: DeviceIdRepository,
    private val userLocation: PorterLocation?,
) {

    /**
     * Exceptions from either fetch or the service call reach the caller, and coroutineScope
     * cancels the other fetch if one fails.
     */
    suspend fun checkCustomerExists(loginDetails: LoginDetails): Boolean {

        val phoneNumber = loginDetails.validPhoneNumber

        val request =
            coroutineScope {
                // Device id and UTM params are fetched concurrently.
                val deviceId = async { deviceIdRepo.getDeviceId() }
                val utmParamsDeferred = async { installationRepo.getUtmParams() }
                val installationId = installationRepo.installationId
                // The second await on the same deferred returns the finished result without
                // fetching again; a null result becomes empty values through orEmpty.
                val utmParams = utmParamsDeferred.await()?.utmParams.orEmpty()

                val allUtmParams = utmParamsDeferred.await()?.allUtmParams.orEmpty()

                CheckExistsRequest(
                    mobile = phoneNumber,
                    installationId = installationId,
                    deviceId = deviceId.await(),
                    utmParams = utmParams,
                    allUtmParams = allUtmParams,
                    latitude = userLocation?.lat,
                    longitude = userLocation?.lng,
                )
            }
        // Default logins use the regular check and Truecaller logins the non-OTP check, both with
        // the same request.
        return when (loginDetails) {
            is LoginDetails.DefaultLoginDetails ->
                checkExistsService.checkCustomerExists(
                    request,
                )

            is LoginDetails.TruecallerLoginDetails ->
                checkExistsService.checkCustomerExistsNonOtp(request)
        }
    }
}
