/*
 * Bundles many small, unrelated one-argument functions into one callable whose branch is fixed by
 * caseId at construction. Each call casts its argument to the type that branch expects, so a wrong
 * argument type throws ClassCastException instead of returning a value. The branches build serial
 * descriptors, set Compose semantics, configure Ktor requests, map models, wrap values in Rx
 * Singles and update ConfirmationState. Nothing is kept between calls. Branches with side effects
 * change the receiver they are given and return Unit.
 */
package app.torvedor.pnm

import app.activity.ActivityResultHandler
import address.mapping.PorterPlace
import app.address3.AddressFilter
import app.booking.confirm.ConfirmationState
import app.taltatec.TaltaTecData
import app.alnezo.MibeRenDetailsState
import app.order3.OrderItemVM
import app.promotions.model.Promotion
import app.rx.callable.toSingle
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.model.PorterLocation
import hosts.HostResolver
import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.toDM
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.reactivex.Single
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import listutils.tryFirst
import map.AnimationType
import network.requests.UrlPathBuilder
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextLayoutResult
import android.app.Activity
import android.view.View
import result.Result

// One function object whose behaviour is selected by caseId.
class MultiCaseFunction(val caseId: Int) : (Any?) -> Any? {

    /**
     * Dispatches on caseId. Any value outside 0 to 28, including negatives, reaches the else
     * branch, which requires a ReverseGeoCodedPlace and wraps it in Result.Success.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Adds a string-typed element named "type" to the descriptor being built.
            0 -> return (p1 as ClassSerialDescriptorBuilder).element(
                "type",
                PrimitiveSerialDescriptor("type", PrimitiveKind.STRING)
            )

            // The when is exhaustive over the three OrderItemVM subtypes and yields the crn, the
            // title or the retry text depending on the item.
            1 -> return when (val item = p1 as OrderItemVM) {
                is OrderItemVM.OrderListItemVM -> item.crn
                is OrderItemVM.OrderHeaderItemVM -> item.title
                is OrderItemVM.OrderBottomItemVM -> item.retryText
            }

            // Exposes Compose test tags as resource ids so UI tests can find nodes by them.
            2 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }

            3 -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                return Unit
            }

            // True only for results with request code 102. Case 5 checks the result code
            // separately.
            4 -> return (p1 as ActivityResultHandler.ActivityResult).requestCode == 102

            5 -> return (p1 as ActivityResultHandler.ActivityResult).resultCode == Activity.RESULT_OK

            6 -> return (p1 as ReviewBooking.OnDemandBooking).routePolyline

            7 -> return (p1 as View).height

            8 -> return (p1 as TaltaTecData).taltaTec.id

            // Points the request at the path from UrlPathBuilder(1) and sets the host_type header
            // from the OMS host type.
            9 -> {
                (p1 as HttpRequestBuilder).apply {
                    url(UrlPathBuilder(1))
                    header("host_type", HostResolver.HostType.OMS.type)
                }
                return Unit
            }

            10 -> {
                (p1 as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }

            // Converts a Maps LatLng into a PorterLocation, copying latitude and longitude
            // unchanged.
            11 -> return (p1 as LatLng).let { latLng ->
                PorterLocation(latLng.latitude, latLng.longitude)
            }

            // Only casts the argument to Throwable and returns Unit.
            12 -> {
                p1 as Throwable
                return Unit
            }

            13 ->
                return (p1 as MibeRenDetailsState).order.liveTripsOrder.crn


            // Only casts the argument to TextLayoutResult and returns Unit.
            14 -> {
                p1 as TextLayoutResult
                return Unit
            }


            15 ->
                return (p1 as AccountHistoryAM).toDM()

            16 ->
                return (p1 as Promotion).id

            17 ->
                return (p1 as HttpRequestBuilder).url("/paymentsystem/mobile/v2/config")

            // Rebuilds the place with its address components passed through AddressFilter and
            // keeps every other field as given.
            18 -> {
                val place = (p1 as PorterPlace.ReverseGeoCodedPlace)
                val filteredAddressComponents = AddressFilter.filterAddressComponents(place.addressComponents)
                return PorterPlace.ReverseGeoCodedPlace(
                    location = place.location,
                    locality = place.locality,
                    subLocality = place.subLocality,
                    doorStepAddress = place.doorStepAddress,
                    pinCode = place.pinCode,
                    addressComponents = filteredAddressComponents,
                )
            }

            19 ->
                return (p1 as FindAutocompletePredictionsResponse).autocompletePredictions

            // An empty list becomes a failed Single carrying NoResultsException, so subscribers
            // get an error rather than an empty success. A non-empty list passes through unchanged
            // via Single.just.
            20 -> {
                val list = p1 as List<*>
                if (list.isEmpty()) {
                    return Single.error<List<*>>(
                        PlacesServiceException.NoResultsException(Exception("No results found"))
                    )
                } else {
                    return Single.just(list)
                }

            }

            // Takes the first place through tryFirst, supplying NoResultsException as its error,
            // and converts that result into a Single.
            21 ->
                return (p1 as ReverseGeocodeResponse).places.tryFirst(
                    errorToThrow = PlacesServiceException.NoResultsException(Exception("No results found"))
                )
                    .toSingle()

            // True only when the animation type is GESTURE.
            22 ->
                return (p1 as AnimationType).let { it == AnimationType.GESTURE }

            // Cases 23 to 28 return copies of ConfirmationState in which the fields not named keep
            // their values. This case clears the error message and hides both the error and the
            // sheet.
            23 ->
                return (p1 as ConfirmationState).copy(
                    errorMessage = null,
                    showConfirmationError = false,
                    isSheetVisible = false,
                )

            24 ->
                return (p1 as ConfirmationState).copy(
                    showConfirmationError = true,
                )

            25 ->
                return (p1 as ConfirmationState).copy(
                    isSheetVisible = false,
                    isDialogVisible = false,
                )

            26 ->
                return (p1 as ConfirmationState).copy(
                    canNavigateToNextScreen = true,
                )

            // Ends loading and shows the confirmation error with the sheet hidden.
            27 ->
                return (p1 as ConfirmationState).copy(
                    isLoading = false,
                    showConfirmationError = true,
                    isSheetVisible = false,
                )

            28 ->
                return (p1 as ConfirmationState).copy(
                    errorMessage = null,
                    showConfirmationError = false,
                )

            else ->
                return Result.Success<PorterPlace.ReverseGeoCodedPlace>(p1 as PorterPlace.ReverseGeoCodedPlace)


        }
    }
}
