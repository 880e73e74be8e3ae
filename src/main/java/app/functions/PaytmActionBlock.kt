/*
 * Implements a one-argument function whose behaviour is chosen by the integer id, and every branch
 * applies the captured string value to its argument. Ids that receive a Ktor HttpRequestBuilder, a
 * UserAgent config or a StatementBinder change that argument in place and return Unit. The other
 * ids cast the argument to an immutable state type and return a copy with the value stored in one
 * field, often also clearing a matching error field. Each branch casts its argument without
 * checking, so the caller must pass the type that its id expects; a mismatch throws
 * ClassCastException.
 */
package app.functions

import app.api2.UrlPathBuilder
import app.cancel.RequestUrlBuilder
import app.cancel2.CancelTripState
import app.database2.StatementBinder
import app.editprofile.EditProfileState
import app.json.JsonHolder
import app.location6.LocationDetailsBottomState
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.lanlatix.LanlaTixState
import app.requestcontact2.RequestContactState
import addstop2.AddStopState
import checkexists.CheckExistsState
import coupons3.CouponsState
import tellaren.TellaRenState
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.DeleteFavouriteRequest
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmValidateOtpRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailRequest
import io.ktor.client.plugins.UserAgent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import farebreakup.FareBreakupState
import staging.picker.StagingPickerState
import tripinfo.TripInfoState

// Shared lambda body; the id picks which request setup or state update runs with the captured value.
class PaytmActionBlock(
    val value: String,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 28 each have their own branch. Any other id, including a negative one, falls
     * through to the TellaRenState branch, so an out-of-range id is not rejected and fails only if
     * the argument is not a TellaRenState.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            // The request is routed with the OMS host_type header, and its body is the value
            // wrapped in PaytmValidateOtpRequest and serialized with the shared JsonHolder.json.
            0 -> {
                (p1 as io.ktor.client.request.HttpRequestBuilder).apply {
                    url(ApiRouteFunction(24))
                    header("host_type", HostResolver.HostType.OMS.type)
                    val body = PaytmValidateOtpRequest(value).httpSerialize(JsonHolder.json, PaytmValidateOtpRequest.serializer())
                    setBody(body)
                }
                return Unit
            }

            1 ->
                return (p1 as CouponsState).copy(couponCode = value)

            2 ->
                return (p1 as app.cancel2.CancelTripState).copy(
                    comment = value,
                )

            // The Ktor UserAgent plugin config is changed in place so that its agent string
            // becomes the captured value.
            3 -> {
                (p1 as io.ktor.client.plugins.UserAgent.Config).apply {
                    with(value) {
                        if (this != null) agent = this
                    }
                }
                return Unit
            }

            4 ->
                return (p1 as LocationDetailsBottomState).copy(
                    landmark = value,
                )

            // Setting the contact name also clears contactMobileError. Id 6 sets that error and id
            // 7 stores the mobile number and clears it again, so the error shown is whatever the
            // last of these updates left.
            5 -> return (p1 as LocationDetailsBottomState).copy(
                contactName = value,
                contactMobileError = null,
            )

            6 ->
                return (p1 as LocationDetailsBottomState).copy(
                    contactMobileError = value,
                )

            7 ->
                return (p1 as LocationDetailsBottomState).copy(
                    contactMobile = value,
                    contactMobileError = null,
                )

            8 ->
                return (p1 as LocationDetailsBottomState).copy(
                    addressLine = value,
                )

            9 ->
                return (p1 as LanlaTixState).copy(otp = value, otpError = false)

            // This follows the same pattern as id 0, but targets the CUSTOMERAPP_GATEWAY host and
            // sends the value as the tripId field of a TripDetailRequest body.
            10 -> {
                (p1 as io.ktor.client.request.HttpRequestBuilder).apply {
                    url(UrlPathBuilder(10))
                    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                    val body = TripDetailRequest(tripId = value).httpSerialize(
                        JsonHolder.json,
                        TripDetailRequest.serializer(),
                    )
                    setBody(body)
                }
                return Unit
            }

            11 -> {
                (p1 as io.ktor.client.request.HttpRequestBuilder).apply {
                    // Here the value goes into the URL itself through RequestUrlBuilder, and no
                    // body is set.
                    url(RequestUrlBuilder(value, 1))
                    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                }
                return Unit
            }

            // The value is bound as the string parameter at index 0 of the statement.
            12 -> {
                (p1 as app.database2.StatementBinder).bindString(
                    0,
                    value,
                )
                return Unit
            }

            13 -> {
                (p1 as io.ktor.client.request.HttpRequestBuilder).apply {
                    // The value becomes the uuid field of a DeleteFavouriteRequest body sent to
                    // the OMS host.
                    url(UrlPathBuilder(20))
                    header("host_type", HostResolver.HostType.OMS.type)
                    val body = DeleteFavouriteRequest(uuid = value).httpSerialize(
                        JsonHolder.json,
                        DeleteFavouriteRequest.serializer(),
                    )
                    setBody(body)
                }
                return Unit
            }

            14 ->
                return (p1 as TripInfoState).copy(
                    tripInfoText = value,
                )

            15 ->
                return (p1 as staging.picker.StagingPickerState).copy(
                    flashHeadersFromDeeplink = value,
                )

            16 ->
                return (p1 as FareBreakupState).copy(message = value)

            // Each EditProfileState branch from 17 to 22 stores one profile field and sets the
            // matching entry in validationFailures to null, so an old error for that field
            // disappears as soon as the field is edited. run exposes the current
            // validationFailures for the nested copy.
            17 -> return (p1 as EditProfileState).run {
                copy(
                    email = value,
                    validationFailures = validationFailures.copy(email = null),
                )
            }

            18 ->
                return (p1 as EditProfileState).run {
                    copy(companyName = value, validationFailures = validationFailures.copy(companyName = null))
                }

            19 -> return (p1 as EditProfileState).run {
                copy(
                    lastName = value,
                    validationFailures = validationFailures.copy(lastName = null),
                )
            }

            20 -> return (p1 as EditProfileState).run {
                copy(
                    gstin = value,
                    validationFailures = validationFailures.copy(gstin = null),
                )
            }

            21 -> return (p1 as EditProfileState).run {
                copy(
                    address = value,
                    validationFailures = validationFailures.copy(address = null),
                )
            }

            22 -> return (p1 as EditProfileState).run {
                copy(
                    firstName = value,
                    validationFailures = validationFailures.copy(firstName = null),
                )
            }

            23 -> return (p1 as AddStopState).copy(
                routePolyline = value,
            )

            24 ->
                return (p1 as RequestContactState).copy(name = value)

            // As with ids 5 and 7, entering a mobile number clears its error, while id 26 sets the
            // error text directly.
            25 ->
                return (p1 as RequestContactState).copy(mobileNumber = value, mobileNumberError = null)

            26 ->
                return (p1 as RequestContactState).copy(mobileNumberError = value)

            27 -> return (p1 as CheckExistsState).copy(
                phoneNumber = value,
                phoneError = null,
            )

            // Unlike the other request branches, this one uses a literal path and no host_type
            // header. The value is passed as the device_id query parameter, so a value of abc
            // gives /app_integrity/info?device_id=abc.
            28 -> {
                (p1 as io.ktor.client.request.HttpRequestBuilder).apply {
                    url("/app_integrity/info")
                    parameter("device_id", value)
                }
                return Unit
            }

            else ->
                return (p1 as TellaRenState).copy(error = value)
        }
    }
}
