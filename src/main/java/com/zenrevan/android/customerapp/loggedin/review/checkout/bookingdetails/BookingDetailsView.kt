/*
 * Renders the booking-details dialog from a BookingDetailsVM and exposes user actions as throttled
 * click flows. Each render overwrites the header, vehicle, ETA, message and button texts, and
 * rebuilds the location list by inflating one row per LocationVM, choosing the pick-up or stop
 * layout by subtype. Dismiss, cross and okay are separate Flow<Unit> streams, each passed through
 * viewClicksThrottle.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import app.bookingdetails2.BookingDetailsVM
import app.bookingdetails2.DismissableDialogView
import app.bookingdetails2.LocationVM
import app.insets.clicks
import app.util.time.viewClicksThrottle
import app.ui.binding2.BookingStopLocationBinding
import app.ui.binding2.PickUpLocationBinding
import app.ui.binding2.BookingDetailsBinding
import kotlinx.coroutines.flow.Flow
import spans.SpanUtils
import app.recycler.BaseFrameLayout
import app.ui.text.asHtmlText
import app.ui.text.load
import app.ui.text.setVisibility

class BookingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<BookingDetailsBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = BookingDetailsBinding::bind,
),
    DismissableDialogView {

    /**
     * Emits on clicks delivered to this frame layout itself; the cross icon and okay button have
     * their own streams below.
     */
    override fun didDismiss(): Flow<Unit> = clicks().viewClicksThrottle()

    override fun render(vm: BookingDetailsVM) {
        val viewBinding = binding
        with(viewBinding) {
            screenTitleTV.text = vm.screenTitle
            vehicleIconIV.load(vm.vehicleIconUrl)
            vehicleNameTV.text = vm.vehicleName
            // eta
            vm.etaVM.also { etaUIModel ->
                etaDurationTV.setVisibility(etaUIModel != null)
                // Both ETA views share one visibility switch, and their texts are written only
                // when a model exists, so a null etaVM hides them while keeping whatever text an
                // earlier render set.
                etaMsgTV.setVisibility(etaUIModel != null)
                if (etaUIModel != null) {
                    etaDurationTV.text = etaUIModel.etaDuration
                    etaMsgTV.text = etaUIModel.etaSuffix
                }
            }

            // locations
            val locationViews = vm.locations
                .map { locationVM ->
                    when (locationVM) {
                        is LocationVM.PickUpLocationVM -> {
                            // Inflated with no parent and attachToRoot false, so the row root's
                            // layout_ attributes from XML are not applied; addView below gives it
                            // the container's default layout parameters.
                            val pickUpLocationViewBinding = PickUpLocationBinding.inflate(
                                LayoutInflater.from(context),
                                null,
                                false
                            )
                            pickUpLocationViewBinding.apply {
                                pickUpContactNameText.text = locationVM.contactName
                                pickUpContactMobileText.text = locationVM.contactMobile
                                // The address is copied into a builder so an optional addressSpan
                                // can be applied through SpanUtils.setBoldSpan; with no span the
                                // address shows unstyled.
                                val addressSpannableString = SpannableStringBuilder(locationVM.address)
                                locationVM.addressSpan?.let { addressSpanUIModel ->
                                    SpanUtils.setBoldSpan(
                                        addressSpannableString,
                                        addressSpanUIModel
                                    )
                                }
                                pickUpAddressText.text = addressSpannableString
                            }
                            pickUpLocationViewBinding.root
                        }
                        is LocationVM.StopLocationVM -> {
                            val stopLocationViewBinding = BookingStopLocationBinding.inflate(
                                LayoutInflater.from(context),
                                null,
                                false
                            )
                            stopLocationViewBinding.apply {
                                // stopCount is text supplied by the model, not counted here; rows
                                // appear in the order of vm.locations.
                                stopCountText.text = locationVM.stopCount
                                stopContactNameText.text = locationVM.contactName
                                stopContactMobileText.text = locationVM.contactMobile
                                val addressSpannableString = SpannableStringBuilder(locationVM.address)
                                locationVM.addressSpan?.let { addressSpanUIModel ->
                                    SpanUtils.setBoldSpan(
                                        addressSpannableString,
                                        addressSpanUIModel
                                    )
                                }
                                stopAddressText.text = addressSpannableString

                                // Only stop rows have the dashed line, and the model decides per
                                // stop whether it is shown.
                                stopBottomDashedLine.setVisibility(locationVM.showBottomDashedLine)
                            }
                            stopLocationViewBinding.root
                        }
                    }
                }

            // Clearing first keeps repeated render calls from stacking rows: a pick-up and two
            // stops always yield exactly three children, all freshly inflated.
            locationsContainer.removeAllViews()
            locationViews.map { locationView ->
                locationsContainer.addView(
                    locationView
                )
            }

            // vehicleMessageBox
            highlightedMsgTV.text = vm.highlightVehicleHtmlMsg?.let {
                // A null message sets null text, clearing an earlier one; otherwise the string is
                // converted by asHtmlText.
                it.asHtmlText()
            }

            // cta button
            okayBtn.text = vm.okayCtaLabel
        }
    }

    /**
     * Cross and okay taps are reported as distinct streams, so the interactor can tell them apart
     * from a click on the view itself.
     */
    override fun didTapCross(): Flow<Unit> = binding.crossIconIV.clicks().viewClicksThrottle()
    override fun didTapOkay(): Flow<Unit> = binding.okayBtn.clicks().viewClicksThrottle()
}
