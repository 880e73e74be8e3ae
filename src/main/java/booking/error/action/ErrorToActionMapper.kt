/*
 * Turns the error info carried by CalnoTorParams into a Failure for the booking flow, or into null
 * when there is nothing to show. API errors are checked for connectivity first, then for whether a
 * response arrived, and only after that fall back to the failure passed in. Home-screen errors are
 * unpacked by their AppError type. App-update and unserviceable errors are copied into their
 * matching Failure types.
 */
package booking.error.action

import app.blacklist.rib.BlacklistRibInfo.BlacklistRibType
import app.errors4.AppError
import app.failure.Failure
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlin.NoWhenBranchMatchedException

class ErrorToActionMapper {

    /**
     * For an API error, hasInternet false yields NoInternet whatever the other arguments are.
     * hasInternet true with hasApiResponse false yields ApiFailure. When both are true, failure is
     * returned as given, and it may be null.
     */
    operator fun invoke(
        params: CalnoTorParams,
        hasInternet: Boolean,
        failure: Failure?,
        hasApiResponse: Boolean
    ): Failure? =
        when (val error = params.errorInfo) {
            is CalnoTorParams.ErrorInfo.ApiErrorInfo -> if (!hasInternet) Failure.NoInternet
            else if (!hasApiResponse) Failure.ApiFailure else failure

            is CalnoTorParams.ErrorInfo.AppUpdateInfo -> Failure.HardAppUpdate(
                error.appUpdateDisplayDetails
            )

            is CalnoTorParams.ErrorInfo.HomeErrorInfo -> error.homeScreenError.let {
                // Read once here so that both blacklist branches pass the same online-payment
                // flag.
                val onlinePaymentEnabled = error.isOnlinePaymentEnabled
                // Each location subtype maps one to one to a LocationFailure, and only
                // NoPickupPlace carries data along, namely its error.
                when (it) {
                    is AppError.BlackListed -> {
                        val info = it.info
                        // Only PaymentDue and FrequentCancellations are mapped, and any other
                        // blacklist type throws NoWhenBranchMatchedException. Both mapped types
                        // set isOnlinePaymentEnabled from the online-payment flag.
                        if (info.type is BlacklistRibType.PaymentDue) Failure.BlackListed(
                            info = it.info,
                            type = Failure.BlackListed.BlackListType.PaymentDue,
                            isOnlinePaymentEnabled = onlinePaymentEnabled
                        ) else if (info.type is BlacklistRibType.FrequentCancellations) Failure.BlackListed(
                            info = it.info,
                            type = Failure.BlackListed.BlackListType.AccountSuspension,
                            isOnlinePaymentEnabled = onlinePaymentEnabled
                        )
                        else
                            throw NoWhenBranchMatchedException()
                    }

                    is AppError.HardAppUpdate -> Failure.HardAppUpdate(it.displayDetails)
                    is AppError.LocationError -> when (it) {
                        is AppError.LocationError.NoDeviceLocation -> Failure.LocationFailure.NoDeviceLocation
                        is AppError.LocationError.NoLocationPermission -> Failure.LocationFailure.NoLocationPermission
                        is AppError.LocationError.NoPickupLocation -> Failure.LocationFailure.NoPickupLocation
                        is AppError.LocationError.NoPickupPlace -> Failure.LocationFailure.NoPickupPlace(
                            it.error
                        )
                    }

                    // A missing home error and NoError both map to null, meaning there is no
                    // failure to act on.
                    null -> null
                    AppError.NoError -> null
                }
            }

            is CalnoTorParams.ErrorInfo.UnserviceableInfo -> Failure.Unserviceable(
                error.serviceabilityMsg,
                error.unserviceableBackground
            )
        }
}
