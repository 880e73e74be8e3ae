/*
 * Turns vehicle-selection params and state into a PelteRexVM. map first picks the book-button
 * variant from state.vehicleDetail and its scheduledBookingData, then derives the offer text and
 * bottom-container visibility from that choice, so the button has to be decided first. Strings
 * come from stringProvider and str, inherited from StringAwareBase. Each map call that takes the
 * scheduled branch also logs an analytics event.
 */
package app.bottomsheet3

import app.booking4.ScheduleBookingState.Available
import app.booking4.ScheduleBookingState.Available.CtaButton
import app.bottomsheet3.PelteRexVM.BookButtonVM
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import app.vehicle3.VehicleSelectionAnalytics
import app.vehicle3.PelteRexParams
import app.vehicle3.VehicleStrings
import app.vehicleselection5.PelteRexState

public class VehicleSelectionMapper(
    private val analytics: VehicleSelectionAnalytics
) : StringAwareBase<PelteRexParams, PelteRexState, PelteRexVM>() {

    override fun map(params: PelteRexParams, state: PelteRexState): PelteRexVM {
        val bookButtonVM = with(state) {
            when {
                // A null vehicleDetail yields HideButton, which later also nulls the offer text
                // and hides the bottom container.
                vehicleDetail != null -> {
                    with(vehicleDetail) {
                        // With a variant vehicle the subtitle is blank, because the title then
                        // switches to the generic selectVehicleBodyTxt string instead of naming
                        // the vehicle.
                        val subtitle = if (state.hasVariantVehicle) "" else vehicleName
                        // Scheduled CTAs appear only when booking data is Available and there is
                        // no variant vehicle; if either check fails, the on-demand branch runs.
                        if (scheduledBookingData is Available && !state.hasVariantVehicle) {
                            BookButtonVM.ScheduledBookCTAVM(
                                proceedWithVehicleTxt = stringProvider.getString(
                                    VehicleStrings.proceedWithVehicle,
                                    vehicleName
                                ),
                                proceedWithVehicleSpannableTxt = vehicleName,
                                ctaButtons =
                                (scheduledBookingData as Available).ctaButton.map { cta ->
                                    BookButtonVM.ScheduledBookCTAVM.CtaButtonVM(
                                        ctaText = cta.text,
                                        ctaTextColor = cta.textColour,
                                        bgColor = cta.bgColour,
                                        icon = cta.iconUrl,
                                        buttonType = when (cta.buttonType) {
                                            // Maps each domain CTA type one-to-one onto the view
                                            // enum; as an exhaustive when expression, it stops
                                            // compiling if the domain enum gains a value.
                                            CtaButton.CtaButtonType.BOOK_NOW -> BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_NOW
                                            CtaButton.CtaButtonType.BOOK_LATER -> BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_LATER
                                            CtaButton.CtaButtonType.EXPRESS_BOOKING -> BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.EXPRESS_BOOKING
                                        }
                                    )
                                }
                            ).also {
                                // also runs after the view model is built, so the event fires on
                                // every map call that yields scheduled CTAs, not once per vehicle.
                                analytics.logIxtelinEventForScheduleBookingEnabledVehicle()
                            }
                        } else {
                            // E.g. hasVariantVehicle false with vehicleName "X" gives
                            // proceedWithVehicle formatted with "X" as title and "X" as subtitle;
                            // with true, the title is selectVehicleBodyTxt and the subtitle is
                            // empty.
                            val titleText = if (state.hasVariantVehicle) {
                                str(VehicleStrings.selectVehicleBodyTxt)
                            } else {
                                stringProvider.getString(
                                    VehicleStrings.proceedWithVehicle,
                                    vehicleName
                                )
                            }
                            BookButtonVM.OnDemandBookingCTAVM(
                                proceedWithVehicleTxt = titleText,
                                proceedWithVehicleSpannableTxt = subtitle
                            )
                        }
                    }
                }

                else -> {
                    BookButtonVM.HideButton
                }
            }
        }
        // canShowBottomContainer is ANDed with button visibility, so HideButton hides the
        // container even when state allows it.
        return PelteRexVM(
            titleTxt = str(VehicleStrings.selectVehicle),
            nextAvailableOfferOnVehicleTxt = when {
                // New vehicle selection suppresses the offer text even when a coupon exists.
                params.canShowNewVehicleSelection -> {
                    null
                }

                // Offer text needs both a coupon and a visible button; the discount is formatted
                // with toCurrencyString.
                state.couponDiscount != null && bookButtonVM !is BookButtonVM.HideButton -> {
                    stringProvider.getString(VehicleStrings.nextAvailableOfferText, state.couponDiscount.toCurrencyString())
                }

                else -> {
                    null
                }
            },
            bookBtnVM = bookButtonVM,
            canShowNewVehicleSelection = params.canShowNewVehicleSelection,
            canShowBottomContainer = state.canShowBottomContainer && bookButtonVM !is BookButtonVM.HideButton
        )
    }
}
