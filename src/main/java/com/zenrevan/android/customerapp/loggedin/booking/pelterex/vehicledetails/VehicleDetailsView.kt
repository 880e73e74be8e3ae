/*
 * Bottom sheet that draws a VehicleDetailsVM: vehicle name, capacity and size, an image, a done
 * button, and a list of text rows. When that list is empty, it shows either a fleet message banner
 * or a list of value added service rows instead. Rows are inflated per item into container
 * layouts, which are cleared first. Close icon and dismiss events, and taps on either done button
 * variant, are exposed as flows.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.jalvotor.getFleetMessageIcon
import app.fleet.BookingOption
import app.fleet.ScreenEvents
import app.fleet.VasDetailsVM
import app.fleet.VehicleDetailsVM
import app.insets.clicks
import app.insets.setMargins
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui.binding2.ServiceInfoDetailsBinding
import app.ui.binding2.VasDetailsBinding
import app.ui.binding2.VehicleDetailsBinding
import app.ui.text.load
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class VehicleDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetView<VehicleDetailsBinding>(context, attrs, defStyle, BindingFactory),
    ScreenEvents {

        /**
         *
         * For each property in viewModel, update the pertinent view in UI.
         *
         */
        override fun render(
            vm: VehicleDetailsVM,
        ) {
            // A non-empty serviceInfo skips the banner and value added service sections entirely,
            // so they keep whatever state they had before.
            if (vm.serviceInfo.isEmpty()) {
                if (vm.fleetInfo != null) {
                    // This branch is only reached when fleetInfo is non-null, so the banner is
                    // made visible and filled.
                    vm.fleetInfo.let {
                        binding.vehicleInfoBannerLayout.setVisibility(
                            it != null,
                        )
                        if (it != null) {
                            binding.vehicleInfoBannerText.setTextWithVisibility(it.message)
                            binding.vehicleInfoBannerIcon.setImageResource(it.fleetIcon.getFleetMessageIcon())
                        }
                    }
                } else {
                    // With no fleet info the banner is hidden and the value added services are
                    // shown instead, so the two never appear together from one render.
                    binding.vehicleInfoBannerLayout.setVisibility(false)
                    val vasList: List<VasDetailsVM> = vm.vasDetailsList

                    binding.valueAddedServiceLayout.setVisibility(!vasList.isEmpty())

                    // Clearing first keeps repeated renders from stacking duplicate rows.
                    binding.valueAddedServiceLayout.removeAllViews()
                    vasList.forEach { vasDetails ->
                        val binding: VasDetailsBinding = VasDetailsBinding.inflate(
                            LayoutInflater.from(context),
                            binding.valueAddedServiceLayout,
                            false,
                        )
                        // Each service row gets a 20 dp top margin, read in pixels for the current
                        // screen density.
                        val topMarginPx = context.resources.getDimensionPixelSize(Dimen.global_dimen_20_dp)
                        binding.root.setMargins(top = topMarginPx)

                        // Options outside these five map to null, and the row keeps whatever icon
                        // its layout defines.
                        val vasIcon = when (vasDetails.icon) {
                            BookingOption.Helper -> DrawableIds.ic_helper_circular
                            BookingOption.HelperPlusLabour -> DrawableIds.ic_helper_plus_labour_circular
                            BookingOption.CashOnDelivery -> DrawableIds.ic_vas_cod_circular
                            BookingOption.DeliveryNote -> DrawableIds.ic_vas_delivery_note
                            BookingOption.ProofOfDelivery -> DrawableIds.ic_vas_proof_of_delivery
                            else -> null
                        }
                        vasIcon?.let { icon ->
                            binding.vasIcon.setImageResource(icon)
                        }

                        binding.serviceText.setText(vasDetails.title)
                        this@VehicleDetailsView.binding.valueAddedServiceLayout.addView(binding.root)
                    }
                }
            }

            // Service info rows are drawn on every render, whichever branch ran above.
            binding.serviceInfoLayout.setVisibility(!vm.serviceInfo.isEmpty())

            binding.serviceInfoLayout.removeAllViews()
            vm.serviceInfo.forEach { serviceInfo ->
                val binding: ServiceInfoDetailsBinding = ServiceInfoDetailsBinding.inflate(
                    LayoutInflater.from(context),
                    binding.serviceInfoLayout,
                    false,
                )
                // Service info rows are spaced more tightly than the service rows, with an 8 dp
                // top margin.
                val topMarginPx = context.resources.getDimensionPixelSize(Dimen.global_dimen_8_dp)
                binding.root.setMargins(top = topMarginPx)

                binding.serviceInfoText.setText(serviceInfo)
                this@VehicleDetailsView.binding.serviceInfoLayout.addView(binding.root)
            }

            binding.vehicleNameText.setText(vm.vehicleName)
            binding.capacityText.setText(vm.capacity)
            binding.sizeText.setText(vm.size)
            binding.closeIcon.setVisibility(vm.canShowCloseIcon)
            // The separator depends only on the size text; for example, an empty size string hides
            // it.
            binding.separator.setVisibility(vm.size.isNotEmpty())

            // conditionally show the new or the old sub-views
            if (vm.canShowFendaTra) {
                // Only the new layout's views are made visible here; the older done button and
                // image are not touched in this branch.
                binding.newVehicleIvLayout.setVisibility(true)
                binding.doneCtaV2.setVisibility(true)
                binding.vehicleImageV2.setVisibility(true)
                binding.doneCtaV2.setText(vm.doneCtaTxt)

                binding.vehicleImageV2.load(vm.vehicleIcon)
            } else {
                // This branch makes the older views visible and leaves the new layout as it was.
                binding.doneCta.setVisibility(true)
                binding.vehicleImage.setVisibility(true)
                binding.doneCta.setText(vm.doneCtaTxt)

                binding.vehicleImage.load(vm.vehicleIcon)
            }
        }

        override fun didDismiss(): Flow<Unit> {
            // Either the base dismiss stream or a tap on the close icon counts as a dismissal.
            return merge(dismissStreamAsFlow, binding.closeIcon.clicks())
        }

        override fun didTapDone(): Flow<Unit> {
            // Taps on either done button variant are reported through the same flow, and no
            // throttle is applied.
            return merge(binding.doneCta.clicks(), binding.doneCtaV2.clicks())
        }

        override fun onFinishInflate() {
            super.onFinishInflate()
            // The binding's views are only available after inflation, so the sheet and root views
            // are handed over here.
            initDefaults(binding.vehicleBottomSheetLayout, binding.vehicleRootLayout)
        }
    }
