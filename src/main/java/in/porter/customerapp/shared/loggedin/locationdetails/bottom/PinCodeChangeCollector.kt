/*
 * Logs a pin code change along with the location details type, then stores the new pin code in the
 * reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

internal suspend fun LocationDetailsBottomInteractor.PinCodeChangeCollector(pinCode: String) {
    analytics.logPinCodeChange(
        pinCode = pinCode,
        type = locationDetailsType

    )
    reducer.updatePinCode(pinCode)
}
