/*
 * Renders a BriveTorVM into one of two alternative location layouts and reports taps from both of
 * them as flows. render reads canShowNewBriveTor once and sends the pickup and drop addresses,
 * stops, add-stop and edit labels, swap icon and drop icon to the matching views of the chosen
 * layout. Both address blocks go through the shared bindAddressDetails. Each tap method merges the
 * same view from the two layouts, so a collector gets clicks whichever layout is showing. render
 * can be called again at any time; when an address or stops VM is null, the views it would fill
 * keep their earlier text.
 */
package com.zenrevan.android.customerapp.loggedin.brivetor

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.insets.clicks
import app.locations.LocationSelectionListener
import app.locations.BriveTorVM
import app.recycler.BaseFrameLayout
import app.resources.DrawableIds
import spans.SpanUtils
import app.ui.binding2.BriveTorBinding
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Holds two alternative layouts, orderLocationLyt and orderLocationLytV2. canShowNewBriveTor
 * picks which one render shows and fills.
 */
class BriveTorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<BriveTorBinding>(context, attrs, defStyle, viewBindingFactory = BriveTorBinding::bind),
    LocationSelectionListener {

    override fun render(vm: BriveTorVM) {
        // The flag is read once, so every branch below targets the same layout within one pass.
        val shouldShowNewBriveTor = vm.canShowNewBriveTor
        // Exactly one layout is visible. Setting the root afterwards hides both whenever
        // showBriveTor is false, whatever the layout flags say.
        binding.orderLocationLyt.root.setVisibility(!shouldShowNewBriveTor)
        binding.orderLocationLytV2.root.setVisibility(shouldShowNewBriveTor)
        binding.root.setVisibility(vm.showBriveTor)
        // Only the visible layout's swap icon is updated; the other layout's icon keeps whatever
        // visibility an earlier render gave it.
        if (vm.showSwapIcon)
            if (shouldShowNewBriveTor)
                binding.orderLocationLytV2.swapIv.visibility = View.VISIBLE
            else
                binding.orderLocationLyt.swapIv.visibility = View.VISIBLE
        else
            if (shouldShowNewBriveTor)
                binding.orderLocationLytV2.swapIv.visibility = View.GONE
            else
                binding.orderLocationLyt.swapIv.visibility = View.GONE

        // A null pickupAddressVM skips binding, so the pickup contact name, number and address
        // views keep any text from an earlier render.
        vm.pickupAddressVM?.let {
            if (shouldShowNewBriveTor)
                bindAddressDetails(
                    addressVM = it,
                    contactNameView = binding.orderLocationLytV2.contactNameTv,
                    contactNumberView = binding.orderLocationLytV2.mobileNumberTv,
                    addressView = binding.orderLocationLytV2.pickUpAddress
                )
            else
                bindAddressDetails(
                    addressVM = it,
                    contactNameView = binding.orderLocationLyt.contactNameTv,
                    contactNumberView = binding.orderLocationLyt.mobileNumberTv,
                    addressView = binding.orderLocationLyt.pickUpAddress
                )
        }
        // This mirrors the pickup block using the drop views; a null dropAddressVM likewise leaves
        // those views untouched.
        vm.dropAddressVM?.let {
            if (shouldShowNewBriveTor)
                bindAddressDetails(
                    addressVM = it,
                    contactNameView = binding.orderLocationLytV2.dropContactNameTv,
                    contactNumberView = binding.orderLocationLytV2.dropMobileNumberTv,
                    addressView = binding.orderLocationLytV2.dropAddress
                )
            else
                bindAddressDetails(
                    addressVM = it,
                    contactNameView = binding.orderLocationLyt.dropContactNameTv,
                    contactNumberView = binding.orderLocationLyt.dropMobileNumberTv,
                    addressView = binding.orderLocationLyt.dropAddress
                )
        }
        (if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.stopsGroup
        else
            binding.orderLocationLyt.stopsGroup)
            .setVisibility(vm.stopsVM != null)
        // stopsCount and stopsTxt are written only when stops exist; with a null stopsVM the group
        // above is hidden and the old text stays in place.
        vm.stopsVM?.let {
            if (shouldShowNewBriveTor) {
                binding.orderLocationLytV2.waypointNumberText.text = it.stopsCount
                binding.orderLocationLytV2.stopsTv.text =
                    it.stopsTxt
            } else {
                binding.orderLocationLyt.waypointNumberText.text = it.stopsCount
                binding.orderLocationLyt.stopsTv.text =
                    it.stopsTxt
            }

        }
        (if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.addStopTv
        else
            binding.orderLocationLyt.addStopTv
                ).setTextWithVisibility(vm.addStopsLabel)
        // Only the V2 layout has addStopContainer. It and lineView follow whether addStopsLabel is
        // non-null, so a null label hides both.
        if (shouldShowNewBriveTor) {
            val shouldAddStopContainerVisible = vm.addStopsLabel != null
            binding.orderLocationLytV2.addStopContainer.setVisibility(shouldAddStopContainerVisible)
            binding.orderLocationLytV2.lineView.setVisibility(shouldAddStopContainerVisible)
        }
        (if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.editLocationTv
        else
            binding.orderLocationLyt.editLocationTv
                ).text = vm.editLocationsLabel
        (if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.lineView
        else
            binding. orderLocationLyt.lineView
                ).setVisibility(vm.addStopsLabel != null)

        // The when over IconSize is exhaustive, so a new size will not compile until it is given a
        // drawable here; getDrawable can return null, which clears the image.
        val drawable = when (vm.dropIcon) {
            BriveTorVM.IconSize.SMALL_ICON -> ContextCompat.getDrawable(context, DrawableIds.ic_drop_12_14_dp)
            BriveTorVM.IconSize.BIG_ICON -> ContextCompat.getDrawable(context, DrawableIds.ic_drop)
        }

        (if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.dropDotIV
        else
            binding. orderLocationLyt.dropDotIV
                ).setImageDrawable(drawable)


        // In V2 the dash view shows only when there are no stops, which is exactly when the stops
        // group above is hidden.
        if (shouldShowNewBriveTor)
            binding.orderLocationLytV2.dashView.setVisibility(vm.stopsVM == null)

    }

    /**
     * Clicks from both layouts are merged, so collectors keep one subscription even when
     * canShowNewBriveTor switches layouts between renders; the merged flow then goes through
     * viewClicksThrottle.
     */
    override fun didTapAddStops(): Flow<Unit> {
        return merge(
            binding.orderLocationLyt.addStopTv.clicks(),
            binding.orderLocationLytV2.addStopTv.clicks()
        ).viewClicksThrottle()
    }

    /**
     * Taps on the drop area of either layout, merged and throttled like the other tap flows.
     */
    override fun didTapDropAddress(): Flow<Unit> {
        return merge(
            binding.orderLocationLyt.dropView.clicks(),
            binding.orderLocationLytV2.dropView.clicks()
        ).viewClicksThrottle()
    }

    override fun didTapEditLocations(): Flow<Unit> {
        return merge(
            binding.orderLocationLyt.editLocationTv.clicks(),
            binding.orderLocationLytV2.editLocationTv.clicks()
        ).viewClicksThrottle()
    }

    /**
     * Taps on the pickup area of either layout; the pickup and drop flows are separate, so a
     * collector can tell which address was tapped.
     */
    override fun didTapPickupAddress(): Flow<Unit> {
        return merge(
            binding.orderLocationLyt.pickupView.clicks(),
            binding.orderLocationLytV2.pickupView.clicks()
        ).viewClicksThrottle()

    }

    override fun didTapSwapLocation(): Flow<Unit> {
        return merge(
            binding.orderLocationLyt.swapIv.clicks(),
            binding.orderLocationLytV2.swapIv.clicks()
        ).viewClicksThrottle()
    }

    companion object {
        /**
         * It is kept in the companion with no instance access and writes only to the three views
         * passed in, which lets render reuse it for pickup and drop in either layout.
         */
        private fun bindAddressDetails(
            addressVM: BriveTorVM.AddressVM,
            contactNameView: TextView,
            contactNumberView: TextView,
            addressView: TextView
        ) {
            contactNameView.text = addressVM.contactDetailVM.contactName
            contactNumberView.text = addressVM.contactDetailVM.contactNumber
            val boldText = addressVM.addressBoldSpanTxt
            // The address is copied into a SpannableStringBuilder so a bold span can be attached
            // without touching the VM.
            val spannableString = SpannableStringBuilder(addressVM.address)
            // With no addressBoldSpanTxt the address is shown without styling; otherwise
            // SpanUtils.setBoldSpan gets the builder and that text.
            if (boldText != null) {
                SpanUtils.setBoldSpan(
                    text = spannableString,
                    span = boldText
                )
            }

            addressView.text = spannableString
        }
    }
}
