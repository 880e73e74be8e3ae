/*
 * Builds single-argument updaters, keyed by an integer selector, that apply a string to one of
 * many targets. Most selectors cast the target to a state type and return a copy with the string
 * written in, often also clearing that field's error. A few selectors instead mutate the passed
 * preferences editor or Ktor request builder and return Unit.
 */
package app.reducer

import addressedit.CompleteAddressState
import android.content.SharedPreferences
import cancelorder2.CancelOrderState
import app.carton.PribeFenState
import app.checkout3.CheckoutState
import collections.maybePlus
import com.zenrevan.android.customerapp.loggedin.LoggedInState
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.OnDemandBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.RentalBooking
import app.contacts2.ContactsState
import app.dispatch.UrlPathSetter
import valtevia.ValteViaState
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import app.oblato.MibeRenState
import app.reducer.RateOrderState
import app.register.RegisterState
import app.rental.packages.RentalState
import porter.otp.verify.VerifyOtpState

// Applies a string value to the target selected by kind.
class StringUpdater(@JvmField val value: String, @JvmField val kind: Int) : (Any) -> Any {
    /**
     * The result is either a new state or Unit, so callers must know for each selector whether to
     * keep the returned value. A wrong target type throws ClassCastException, and any selector
     * above 28 uses the last branch.
     */
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as AddMoneyListener).copy(omsHost = value)
        // Selectors 1 and 2 both remove the key named by value from the editor. The removal takes
        // effect only when the caller applies or commits the editor.
        1 -> { (state as SharedPreferences.Editor).remove(value); Unit }
        2 -> { (state as SharedPreferences.Editor).remove(value); Unit }
        3 -> (state as AddFavouriteState).run { copy(nickname = value, fieldErrors = fieldErrors.copy(contactNameError = null)) }
        // Choosing a category clears both the nickname and category errors in one copy.
        4 -> (state as AddFavouriteState).run { copy(selectedCategory = value, fieldErrors = fieldErrors.copy(nicknameError = null, categoryError = null)) }
        5 -> (state as AddFavouriteState).run { copy(contactNumber = value, fieldErrors = fieldErrors.copy(contactNumberError = null)) }
        6 -> (state as MibeRenState).copy(crn = value)
        7 -> (state as CompleteAddressState).copy(comment = value)
        8 -> (state as CompleteAddressState).copy(addressLineOne = value)
        9 -> (state as RateOrderState).copy(order = value)
        // The builder is configured in place. It sets the URL through UrlPathSetter, sets the
        // host_type header to the customer app gateway type, and sends value as the crn query
        // parameter. Selector 11 differs only in passing 20 instead of 13.
        10 -> (state as HttpRequestBuilder).apply { url(UrlPathSetter(13)); header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type); parameter("crn", value) }.let { Unit }
        11 -> (state as HttpRequestBuilder).apply { url(UrlPathSetter(20)); header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type); parameter("crn", value) }.let { Unit }
        12 -> (state as RegisterState).copy(mobile = value)
        13 -> (state as RegisterState).copy(countryCode = value)
        14 -> (state as RegisterState).copy(appConfig = value, appConfigError = null)
        15 -> (state as RegisterState).copy(frequencyOptions = value, frequencyOptionsError = null)
        16 -> (state as RegisterState).copy(referredByCode = value, referredByCodeError = null)
        17 -> (state as CancelOrderState).copy(selectedReasonIndex = value)
        18 -> (state as PribeFenState).copy(textFieldError = value)
        19 -> (state as CheckoutState).copy(selectedLoaderVas = value)
        20 -> (state as CheckoutState).copy(vehicleInfo = value)
        21 -> (state as RentalState).copy(displayedVehicles = value)
        // The value is keyed by the selected vehicle's id, so vehicleId v1 and value 4h give the
        // pair (v1, 4h). With no selected vehicle, a null pair is passed to maybePlus.
        22 -> (state as RentalState).run { copy(selectedPackageMap = maybePlus(state.selectedPackageMap, selectedVehicleData?.let { Pair(it.vehicleId, value) })) }
        23 -> (state as ContactsState).copy(queryInput = value)
        24 -> (state as ValteViaState).copy(gstIN = value, gstINError = null)
        25 -> (state as VerifyOtpState).copy(phoneNumber = value, phoneNumberError = null)
        26 -> (state as LoggedInState).copy(activeChatOrderId = value)
        27 -> (state as ReviewBooking).updateTripInfo(value)
        // Selector 28 writes vehicleInfo3 only on a RentalBooking, and the last branch writes
        // vehicleInfo2 only on an OnDemandBooking. The other subtype is returned unchanged.
        28 -> (state as ReviewBooking).run { when (this) { is OnDemandBooking -> this; is RentalBooking -> copy(vehicleInfo3 = value) } }
        else -> (state as ReviewBooking).run { when (this) { is OnDemandBooking -> copy(vehicleInfo2 = value); is RentalBooking -> this } }
    }
}
