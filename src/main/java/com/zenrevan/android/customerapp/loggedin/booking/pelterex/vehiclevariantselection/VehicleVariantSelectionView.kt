/*
 * Renders a bottom sheet for choosing a vehicle variant from a VehicleVariantSelectionVM and turns
 * user taps into Flows for whoever observes the view. Each render call sends the variant list to a
 * RecyclerView adapter only when the list differs from the previous VM. It then shows no button,
 * one proceed button, or one or two scheduled-booking CTAs, and switches between a V1 and a V2
 * header. The RecyclerView gets its layout manager and the lazily built adapter in
 * onFinishInflate. A file-private extension converts color strings to color ints for styling the
 * CTAs.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insets.clicks
import app.resources.Color2
import app.resources.Dimen
import app.ui.colors.parse
import spans.setBoldSpan
import app.ui.text.load
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import com.intuit.sdp.R.dimen
import app.ui.binding2.VehicleVariantSelectionBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import vehicle.selection.loadIcons
import vehicle.selection.VehicleVariantAdapter
import app.variants.HeaderVM
import app.variants.VariantBookButtonVM
import app.variants.VehicleVariantSelectionVM
import app.variants.VehicleVariantView
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.commons.ui.colors.Color

class VehicleVariantSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<VehicleVariantSelectionBinding>(
    context,
    attrs,
    defStyle,
    VehicleVariantSelectionBinding::bind
),
    VehicleVariantView {

    companion object {

        /**
         * The largest possible Int, passed to setPeekHeight in onFinishInflate, so no peek height
         * is computed from the content.
         */
        private const val PEEK_HEIGHT = Int.MAX_VALUE

    }

    /**
     * Built on first access, whether that is onFinishInflate or one of the click-stream getters,
     * so every caller shares one adapter and its click streams.
     */
    private val variantSelectionAdapter: VehicleVariantAdapter by lazy {
        VehicleVariantAdapter(context)
    }
    /**
     * Null until the first render. The variant comparison in render therefore sees a difference on
     * the first call whenever the new VM carries variants.
     */
    private var renderedVm : VehicleVariantSelectionVM? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.variantBottomSheetLyt, binding.variantRootLyt)
        setPeekHeight(PEEK_HEIGHT)

        // vehicle recycler view
        binding.variantDetailsRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.variantDetailsRecyclerView.adapter = variantSelectionAdapter
    }

    /**
     * The corner radius is 12dp when isNew is true and 4dp otherwise, and the same radius is used
     * for the visible shape and for the mask. The visible layer is filled with color and has a
     * 1sdp stroke in strokeColor. The second shape is the ripple mask, which limits the ripple to
     * the same rounded rectangle.
     */
    private fun rippleDrawable(color: Int, strokeColor: Int, isNew: Boolean): RippleDrawable {
        val radius: Float =
            if (isNew) resources.getDimension(Dimen.global_dimen_12_dp) else resources.getDimension(
                Dimen.global_dimen_4_dp
            )
        val rectShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = radius
            setStroke(resources.getDimension(dimen._1sdp).toInt(), strokeColor)
        }
        val rippleShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, Color2.black_000000))
            cornerRadius = radius
        }
        return RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_blue_light)),
            rectShape, rippleShape
        )
    }

    override fun render(vm: VehicleVariantSelectionVM) {
        // only updates the adapter items when the variants differ from the last rendered VM
        if (renderedVm?.vehicleVariantsVM != vm.vehicleVariantsVM) {
            // The comparison uses equals, so an equal but newly built list doesn't trigger
            // updateItems.
            variantSelectionAdapter.updateItems(vm.vehicleVariantsVM)
        }

        // In every case, exactly one of proceedButton and scheduledBookingContainer is visible, or
        // both are hidden for HideButtonVM.
        when (val variantBookButtonVM = vm.variantBookBtnVM) {
            is VariantBookButtonVM.HideButtonVM -> {
                binding.proceedButton.setVisibility(false)
                binding.scheduledBookingContainer.setVisibility(false)
            }

            is VariantBookButtonVM.OnDemandBookButtonVM -> {
                binding.proceedButton.setVisibility(true)
                binding.scheduledBookingContainer.setVisibility(false)
                val ctaText = variantBookButtonVM.proceedWithVehicleTxt
                // The text is wrapped in a builder so that setBoldSpan can style it with
                // proceedWithVehicleSpannableTxt before it is assigned to the button.
                val ctaSpannableString = SpannableStringBuilder(ctaText)
                ctaSpannableString.setBoldSpan(variantBookButtonVM.proceedWithVehicleSpannableTxt)
                binding.proceedButton.text = ctaSpannableString
            }

            is VariantBookButtonVM.ScheduledBookButtonVM -> {
                binding.proceedButton.setVisibility(false)
                binding.scheduledBookingContainer.setVisibility(true)
                val ctaButtons = variantBookButtonVM.ctaButtons

                // configure left CTA Button
                val leftCtaButton = ctaButtons.first()
                binding.leftCtaTextView.text = leftCtaButton.ctaText
                binding.leftCtaTextView.setTextColor(leftCtaButton.ctaTextColor.parseColor())
                // The stroke color is the CTA's text color, and canShowNewVehicleSelection picks
                // 12dp rather than 4dp corners.
                binding.leftCtaLl.background =
                    rippleDrawable(
                        leftCtaButton.bgColor.parseColor(),
                        leftCtaButton.ctaTextColor.parseColor(),
                        vm.canShowNewVehicleSelection
                    )
                binding.leftCtaIcon.load(leftCtaButton.icon)

                // Check if there is only one CTA button.
                // If the size of the ctaButtons list is 1, it indicates that there is only one CTA button.
                // In this case, set the visibility of the right CTA button to GONE.
                // Otherwise, set the visibility to VISIBLE.
                val shouldDoubleCTAVisible = if (ctaButtons.size == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.rightCtaLl.setVisibility(shouldDoubleCTAVisible)

                // configure right CTA Button
                if (ctaButtons.size != 1) {
                    val rightCtaButton = ctaButtons.last()
                    binding.rightCtaTxtView.text = rightCtaButton.ctaText
                    binding.rightCtaTxtView.setTextColor(rightCtaButton.ctaTextColor.parseColor())
                    binding.rightCtaLl.background =
                        rippleDrawable(
                            rightCtaButton.bgColor.parseColor(),
                            rightCtaButton.ctaTextColor.parseColor(),
                            vm.canShowNewVehicleSelection
                        )
                    binding.rightCtaIcon.load(rightCtaButton.icon)
                }
            }
        }

        with(vm) {
            // The V2 color is read once and applied to four containers in the V2 branch.
            val v2ColorCode = v2Color
            binding.variantIcon.load(selectedLargeIcon)

            // V1 shows the classic header and the large variant icon container. V2 hides both,
            // shows capacity and dimension, and paints the sheet's sections with v2Color.
            when (headerVM) {
                is HeaderVM.HeaderV1VM -> {
                    binding.vehicleVariantSelectionHeaderV2.root.setVisibility(false)
                    binding.vehicleVariantSelectionHeader.root.setVisibility(true)
                    binding.vehicleVariantIconContainer.setVisibility(true)
                    binding.vehicleVariantSelectionHeader.variantHeaderTitle.text =
                        vm.headerVM.title
                }

                is HeaderVM.V2 -> {
                    binding.vehicleVariantSelectionHeaderV2.root.setVisibility(true)
                    binding.vehicleVariantSelectionHeader.root.setVisibility(false)
                    binding.vehicleVariantIconContainer.setVisibility(false)
                    binding.vehicleVariantSelectionHeaderV2.let {
                        it.variantHeaderTitle.text = vm.headerVM.title
                        it.variantHeaderTitle.text = vm.headerVM.title
                        it.vehicleCapacityText.text = (headerVM as HeaderVM.V2).capacity
                        it.vehicleDimensionText.text = (headerVM as HeaderVM.V2).dimension
                    }
                    // These backgrounds are set only in the V2 branch, and the V1 branch leaves
                    // them as they are.
                    binding.vehicleVariantContainer.setBackgroundColor(v2ColorCode.parse())
                    binding.variantDetailsRecyclerView.setBackgroundColor(v2ColorCode.parse())
                    binding.vehicleVariantBottomCtaContainer.setBackgroundColor(v2ColorCode.parse())
                    binding.scheduledBookingContainer.setBackgroundColor(v2ColorCode.parse())
                }
            }
        }

        // Stored last, so the next render compares its variants against this VM.
        renderedVm = vm

    }


    /**
     * Emits for the base sheet's dismiss stream and for both close buttons. Both buttons are
     * merged no matter which header is visible, and each button's clicks are throttled.
     */
    override fun didTapDismiss(): Flow<Unit> =
        merge(
            dismissStreamAsFlow,
            binding.vehicleVariantSelectionHeaderV2.closeIcon.clicks().viewClicksThrottle(),
            binding.vehicleVariantSelectionHeader.closeButton.clicks().viewClicksThrottle()
        )

    /**
     * The Int comes from the adapter's root-item stream, and the throttle drops rapid repeat taps.
     */
    override fun didSelectVariant(): Flow<Int> =
        variantSelectionAdapter.rootItemClickStream.viewClicksThrottle()

    /**
     * Unlike the root-item stream, this one is passed through without throttling.
     */
    override fun didTapInfoBanner(): Flow<Int> =
        variantSelectionAdapter.variantInfoClickStream

    /**
     * This is only reachable in the on-demand case, since the other button states hide
     * proceedButton.
     */
    override fun didTapProceedWithVehicleVariant(): Flow<Unit> =
        binding.proceedButton.clicks().viewClicksThrottle()

    /**
     * launch runs on this view's own coroutine scope and returns without waiting for loadIcons to
     * finish.
     */
    override suspend fun loadVehicleIcons(icons: List<Vehicle.Icons>) {
        launch { loadIcons(icons) }
    }

    /**
     * The left container is set up whenever a ScheduledBookButtonVM is rendered.
     */
    override fun didTapLeftCTA(): Flow<Unit> =
        binding.leftCtaLl.clicks().viewClicksThrottle()

    /**
     * The right container is GONE when only one CTA exists, so it can only be tapped when two or
     * more CTAs are present.
     */
    override fun didTapRightCTA(): Flow<Unit> =
        binding.rightCtaLl.clicks().viewClicksThrottle()
}

// Converts a color string into a color int
private fun String.parseColor(): Int = Color(this).parse()
