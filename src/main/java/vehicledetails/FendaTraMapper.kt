/*
 * Turns the vehicle record in FendaTraParams into a FendaTraVM of ready-to-show texts: name, icon,
 * ETA, fare, discount and offer texts, capacity and one header banner. The map call reads the
 * vehicle data and two feature flags from the params and derives each text on its own. It then
 * picks one banner, where the vehicle USP takes priority over a value-added-service entry. The
 * state argument is never read, and the "off" suffix and fare placeholder are built once, when the
 * mapper is created.
 */
package vehicledetails

import app.booking.options.ValueAddedServices
import app.booking.options.isEnabled
import app.booking4.ScheduleBookingState
import app.country3.CountryRepo
import app.dismiss2.FendaTraParams
import app.common3.StabilityMarker
import app.fleet.BookingOption
import app.flow.StringAwareBase
import app.loading.VehicleHeaderInfo
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import app.vehicleselection.VehicleSelectionStrings
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraViewStrings

class FendaTraMapper(
  private val strings: FendaTraViewStrings,
) : StringAwareBase<FendaTraParams, StabilityMarker, FendaTraVM>() {
  /**
   * Has a leading space so it can be appended straight after a currency amount.
   */
  private val offText = " ${str(VehicleSelectionStrings.offLabel)}"
  /**
   * Shown when fare is null; the currency symbol is read once at construction, so a later country
   * change does not reach this text.
   */
  private val fareFallback = "${CountryRepo.country.currencySymbol} ..."
  override fun map(params: FendaTraParams, state: StabilityMarker): FendaTraVM {
    val vehicleDetails = params.fendaTra
    val isProofOfDeliveryFeatureFlagEnabled = params.isProofOfDeliveryFeatureEnabled()
    val isDeliveryNoteFlagEnabled = params.appConfigBookingRepo.lastValue.isDeliveryNoteEnabled
    val vehicleName = vehicleDetails.vehicleName
    val iconUrl = vehicleDetails.icon.iconsV2.enlarged
    // A schedulable vehicle gets no ETA; otherwise eta 7 gives "7 " plus the minutes label, while
    // 0 or null gives "- -".
    val etaTxt = when (vehicleDetails.scheduledBookingData) {
      is ScheduleBookingState.Available -> null
      ScheduleBookingState.Unavailable -> vehicleDetails.eta?.takeIf { it != 0 }
        ?.let { "$it ${str(VehicleSelectionStrings.minsLabel)}" }
        ?: "- -"
    }
    val fareTxt = vehicleDetails.fare?.toCurrencyString() ?: fareFallback
    val discountedFare = vehicleDetails.discountFare?.toCurrencyString()

    val normalPrice = vehicleDetails.discountFare
    val currentPrice = vehicleDetails.fare
    // Coupon saving is discountFare minus fare, e.g. 500 and 450 give the text for 50 plus
    // offText; it needs both values, and a nonzero gold discount suppresses it.
    val offerPrice = when {
      normalPrice != null && currentPrice != null -> {
        val porterGoldDiscount = vehicleDetails.porterGoldDiscount
        when (porterGoldDiscount) {
          null, 0.0 -> buildString {
            append(
              "${(normalPrice - currentPrice).getMoney().toCurrencyString()}$offText"
            )
          }
          else -> null
        }
      }
      else -> null
    }

    val usp = vehicleDetails.vehicleUsp.takeIf { it != null }
    // Walks the services in list order and leaves via return@run at the first eligible one, so the
    // earliest match wins; with no match the block yields null.
    val vasInfo = run {
      vehicleDetails.valueAddedService.forEach {
        when (it) {
          is ValueAddedServices.CashOnDeliveryVas -> {
            it.services.firstOrNull { it.isEnabled }?.let {
              return@run VehicleHeaderInfo.VasInfo(
                text = str(VehicleSelectionStrings.cashCollectionServiceText),
                vasIcon = BookingOption.CashOnDelivery
              )
            }
          }

          is ValueAddedServices.DeliveryNoteVas -> {
            // Proof of delivery takes precedence over delivery note when both flags are on; with
            // neither flag this service is skipped and the loop continues.
            it.services.firstOrNull { it.isEnabled }?.let {
              when {
                isProofOfDeliveryFeatureFlagEnabled -> {
                  return@run VehicleHeaderInfo.VasInfo(
                    text = str(VehicleSelectionStrings.proofOfDeliveryServiceText),
                    vasIcon = BookingOption.ProofOfDelivery
                  )
                }

                isDeliveryNoteFlagEnabled -> {
                  return@run VehicleHeaderInfo.VasInfo(
                    text = str(VehicleSelectionStrings.deliveryNoteServiceText),
                    vasIcon = BookingOption.DeliveryNote
                  )
                }
                // else ignore as neither the POD, nor the DN flag is enabled
              }
            }
          }

          is ValueAddedServices.LabourVas -> {
            // With the vehicle's assist flag set, the first entry matches even if disabled; an
            // empty services list never matches.
            it.services.firstOrNull { it.isEnabled() || vehicleDetails.vehicle.isPorterAssistEnabled }
              ?.let {
                return@run VehicleHeaderInfo.VasInfo(
                  text = str(VehicleSelectionStrings.loaderServiceText),
                  vasIcon = BookingOption.Helper
                )
              }
          }

          else -> {}
        }
      }
      null
    }

    // Usp is shown in preference to vasInfo; with neither present there is no banner.
    val infoBannerVm: VehicleHeaderInfo? = when {
      usp == null && vasInfo == null -> null
      usp != null -> VehicleHeaderInfo.UspInfo(
        text = usp.vehicleUspMessage,
        uspIconUrl = usp.vehicleUspIcon
      )

      else -> vasInfo
    }
    val capacityTxt = vehicleDetails.capacity
    // porterGoldOfferTxt is filled whenever porterGoldDiscount is non-null, including 0.0, whereas
    // the coupon text treats 0.0 like a missing gold discount.
    return FendaTraVM(
      vehicleName = vehicleName,
      vehicleIcon = iconUrl,
      etaTxt = etaTxt,
      fareTxt = fareTxt,
      discountText = discountedFare,
      capacityTxt = capacityTxt,
      couponOfferTxt = offerPrice,
      porterGoldOfferTxt = vehicleDetails.porterGoldDiscount?.getMoney()?.toCurrencyString()?.let {
        "$it ${str(VehicleSelectionStrings.offLabel)}"
      },
      infoBannerVm = infoBannerVm,
      okayUnderstoodBtnText = strings.okayUnderstoodBtnText,
      animationFileDetails = params.animationFileDetails,
    )
  }
}
