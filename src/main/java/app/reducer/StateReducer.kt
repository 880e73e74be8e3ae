/*
 * Applies one Int to a state or builder picked by variant, cast from an untyped argument; a
 * mismatched type fails the cast with ClassCastException. Most branches return a copy of an
 * immutable state with one field set to value. Two branches toggle value in a selected-option set,
 * variant 12 filters a list, and 19 configures an HTTP request and returns Unit. Any variant not
 * listed sets screenWidth on TripDetailState.
 */
package app.reducer

import app.booking4.VehicleWithCategoryDetails
import app.cancel2.CancelTripState
import app.carton.PribeFenState
import app.editprofile.EditProfileState
import app.json.JsonHolder
import app.oblato.MibeRenState
import app.alnezo.MibeRenDetailsState
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.profile.state.ProfileState
import app.promotions5.PromotionsState
import app.promotions7.VelviFenState
import app.register.RegisterState
import app.trip5.TripDetailState
import app.trips.TripsState
import app.vehicle2.VehicleVariantSelectionState
import cancelorder2.CancelOrderState
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import talteDex.TalteDexState
import farebreakup.FareBreakupState
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.typeInfo
import io.ktor.util.InternalAPI
import offers.carousel.OffersState
import porter.otp.verify.VerifyOtpState
import pod.acknowledgement.MelroLixState
import rateorder2.RateOrderV2State
import taltelix.RenteRenState as TalteLixState
import search.location.SearchLocationStateV2
import `in`.porter.customerapp.shared.loggedin.review.renteren.data.models.TalteLixRequest

// `variant` selects which update is applied with `value`.
class StateReducer(private val value: Int, private val variant: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
  @OptIn(InternalAPI::class)
  override fun invoke(printingFlags: Any?): Any? {
    // Because the input is Any?, pairing a variant with the wrong object type only fails at
    // runtime in the cast.
    return when (variant) {
      0 -> {
        printingFlags as RateOrderState
        // Toggles value in the set: with {1, 4} and value 4 the result is {1}, and with value 7 it
        // is {1, 4, 7}. Minus and plus build new sets, so the original state's set is left
        // unchanged.
        val selectedRatingOptions = printingFlags.selectedRatingOptions
        printingFlags.copy(
          selectedRatingOptions = if (selectedRatingOptions.contains(this.value)) {
            selectedRatingOptions - this.value
          } else {
            selectedRatingOptions + this.value
          },
        )
      }

      1 -> {
        printingFlags as MibeRenState
        printingFlags.copy(bottomDetailsHeight = this.value)
      }

      2 -> {
        printingFlags as RateOrderV2State
        // Same toggle as variant 0, applied to the RateOrderV2State set.
        val selectedRatingOptions = printingFlags.selectedRatingOptions
        printingFlags.copy(
          selectedRatingOptions = if (selectedRatingOptions.contains(this.value)) {
            selectedRatingOptions - this.value
          } else {
            selectedRatingOptions + this.value
          },
        )
      }

      3 -> {
        printingFlags as TripsState
        printingFlags.copy(page = this.value)
      }

      4 -> {
        printingFlags as RegisterState
        // Choosing a frequency also clears frequencyError, so an earlier validation message does
        // not outlive the new selection.
        printingFlags.copy(
          selectedFrequency = this.value,
          frequencyError = null,
        )
      }

      5 -> {
        printingFlags as OffersState
        printingFlags.copy(visibleCardIndex = this.value)
      }

      6 -> {
        printingFlags as SearchLocationStateV2
        printingFlags.copy(maxPlacesCount = this.value)
      }

      7 -> {
        printingFlags as SearchLocationStateV2
        printingFlags.copy(minCharCountForLocSearch = this.value)
      }

      8 -> {
        printingFlags as CancelOrderState
        printingFlags.copy(selectedReasonIndex = this.value)
      }

      9 -> {
        printingFlags as PribeFenState
        printingFlags.copy(cartonCount = this.value)
      }

      10 -> {
        printingFlags as MibeRenDetailsState
        printingFlags.copy(taltaTecHeight = this.value)
      }

      11 -> {
        printingFlags as PromotionsState
        printingFlags.copy(hiddenPromoCount = this.value)
      }

      12 -> {
        printingFlags as VehicleWithCategoryDetails
        printingFlags.copy(
          categoryVehicles = printingFlags.categoryVehicles.filterNot { it.id == this.value },
        )
      }

      13 -> {
        printingFlags as ProfileState
        printingFlags.copy(rewardCoins = this.value)
      }

      14 -> {
        printingFlags as VerifyOtpState
        printingFlags.copy(attempt = this.value)
      }

      15 -> {
        printingFlags as TalteDexState
        printingFlags.copy(taltaTecHeight = this.value)
      }

      16 -> {
        printingFlags as VelviFenState
        printingFlags.copy(unSeenPromoCount = this.value)
      }

      17 -> {
        printingFlags as VehicleVariantSelectionState
        printingFlags.copy(selectedVehicleId = this.value)
      }

      18 -> {
        // Performs only the cast and then throws, reporting value as the missing index, so this
        // branch never returns a result.
        printingFlags as Int
        throw IndexOutOfBoundsException("Sequence doesn't contain element at index $value.")
      }

      19 -> {
        printingFlags as HttpRequestBuilder
        // Targets route ApiRouteFunction(9) and selects the CUSTOMERAPP_GATEWAY host type through
        // the host_type header.
        printingFlags.url(ApiRouteFunction(9))
        printingFlags.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
        // Serializes a TalteLixRequest carrying value as requestedMiraRex, using the shared
        // JsonHolder.json configuration.
        val content = httpSerialize(
          TalteLixRequest(requestedMiraRex = this.value),
          JsonHolder.json,
          TalteLixRequest.serializer(),
        )
        // A null serialization result sends NullBody typed as TextContent. Otherwise the
        // serialized content becomes the body and bodyType stays null.
        if (content == null) {
          printingFlags.body = NullBody
          printingFlags.bodyType = typeInfo<TextContent>()
        } else {
          printingFlags.body = content
          printingFlags.bodyType = null
        }
        // The builder is changed in place, so the branch yields Unit rather than a new object.
        Unit
      }

      20 -> {
        printingFlags as TalteLixState
        printingFlags.copy(retryCount = this.value)
      }

      21 -> {
        // Variants 21 to 23 call ReviewBooking update methods and return whatever those return
        // instead of a data-class copy.
        printingFlags as ReviewBooking
        printingFlags.updateVehiclePos(this.value)
      }

      22 -> {
        printingFlags as ReviewBooking
        printingFlags.updateGeoRegionId(this.value)
      }

      23 -> {
        printingFlags as ReviewBooking
        printingFlags.updateVehicleId(this.value)
      }

      24 -> {
        printingFlags as CancelTripState
        printingFlags.copy(selectedReasonIndex = this.value)
      }

      25 -> {
        printingFlags as FareBreakupState
        printingFlags.copy(selectedIndex = this.value)
      }

      26 -> {
        printingFlags as EditProfileState
        // value indexes gstOptions, so it must lie within 0 until its size or the lookup throws.
        when (printingFlags.gstOptions[this.value]) {
          EditProfileState.GstOption.NOT_AVAILABLE -> {
            // Picking NOT_AVAILABLE also clears gstin, gstCertificate and the gstin and gstAddress
            // validation failures, so no earlier GST data or errors remain.
            printingFlags.copy(
              selGstOption = printingFlags.gstOptions[this.value], gstin = null, gstCertificate = null,
              validationFailures = printingFlags.validationFailures.copy(gstin = null, gstAddress = null),
            )
          }

          EditProfileState.GstOption.AVAILABLE -> {
            // AVAILABLE only records the selection and keeps any GST fields already entered.
            printingFlags.copy(selGstOption = printingFlags.gstOptions[this.value])
          }
        }
      }

      27 -> {
        printingFlags as MelroLixState
        printingFlags.copy(selectedOptionId = this.value)
      }

      else -> {
        // Every variant not matched above, including negative ones, lands here and sets
        // screenWidth.
        printingFlags as TripDetailState
        printingFlags.copy(screenWidth = this.value)
      }
    }
  }
}
