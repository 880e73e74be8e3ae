/*
 * Shows a bottom sheet for a newly chosen vehicle. render fills the bound views from a FendaTraVM,
 * and the sheet reports dismissal and okay-button taps as flows. On inflate it hands its content
 * and root layouts to the base sheet, makes it dismissible and expands it. render plays a Lottie
 * animation read from a file when the model has one, and otherwise shows the cached vehicle icon.
 * It then fills in capacity, ETA, prices, offers and an optional banner.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import bottomsheet.BaseBottomSheetView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import app.ui.binding2.FendaTraBinding
import app.fleet.BookingOption
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import app.loading.VehicleHeaderInfo
import app.resources.DrawableIds
import app.ui.text.asHtmlText
import app.ui.text.loadVehicleIconViaCache
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import vehicledetails.FendaTraVM
import vehicledetails.Presenter
import java.io.BufferedInputStream
import java.io.FileInputStream

@StabilityInferred(parameters = 0)
public class FendaTraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<FendaTraBinding>(
    context,
    attrs,
    defStyle,
    viewBindingFactory = FendaTraBinding::bind,
),
    Presenter {

    /**
     * The view is made visible only after the composition is set, and playback starts right away.
     */
    private fun setLottieCompositionToAnimationView(lottieCompositionValue: LottieComposition) {
        binding.newVehicleAnimation
            .apply {
                setComposition(lottieCompositionValue)
                visibility = View.VISIBLE
                playAnimation()
            }
    }

    override fun render(vm: FendaTraVM) {
        binding.apply {
            newVehicleName.text = vm.vehicleName
            // animation
            vm.animationFileDetails?.let {
                // The JSON is parsed synchronously on the calling thread through a 1024-byte
                // buffer; use closes the streams even if parsing throws.
                val lottieResult = BufferedInputStream(FileInputStream(it.filePath), 1024).use { bufferedInputStream ->
                    LottieCompositionFactory.fromJsonInputStreamSync(bufferedInputStream, it.fileName)
                }
                // A null value means parsing failed. error throws IllegalStateException with the
                // result text, so this case does not fall back to the static icon.
                val lottieCompositionValue = lottieResult.value
                    ?: error("Lottie Composition failed LottieResult: $lottieResult")
                setLottieCompositionToAnimationView(lottieCompositionValue)
            } ?: run {
                newVehicleImage.loadVehicleIconViaCache(vm.vehicleIcon)
                newVehicleImage.setVisibility(true)
            }
            newVehicleWeight.text = vm.capacityTxt
            newVehicleEta.setTextWithVisibility(vm.etaTxt)
            // The separator follows etaTxt, so it is hidden whenever the ETA text is null.
            separator.setVisibility(vm.etaTxt != null)
            discountedPrice.text = vm.fareTxt
            actualPrice.apply {
                // OR-ing keeps the existing paint flags and adds strike-through; repeated renders
                // leave it set just once.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }.setTextWithVisibility(vm.discountText)
            couponPrice.setTextWithVisibility(vm.couponOfferTxt)
            selectedGoldPrice.setTextWithVisibility(vm.porterGoldOfferTxt)
            // The row uses the same null check as the gold offer text, so a null offer hides the
            // whole layout.
            selectedGoldPriceLayout.setVisibility(vm.porterGoldOfferTxt != null)
            vm.infoBannerVm?.let {
                when (it) {
                    is VehicleHeaderInfo.VasInfo -> {
                        infoBannerLayout.setVisibility(true)
                        infoBannerText.setTextWithVisibility(it.text)
                        // Helper and HelperPlusLabour share one icon. Any other option maps to
                        // null, which leaves the banner icon as it was.
                        when (it.vasIcon) {
                            BookingOption.Helper, BookingOption.HelperPlusLabour ->
                                DrawableIds.ic_vas
                            BookingOption.CashOnDelivery ->
                                DrawableIds.ic_vas_cash
                            BookingOption.DeliveryNote ->
                                DrawableIds.ic_vas_delivery_note
                            BookingOption.ProofOfDelivery ->
                                DrawableIds.ic_vas_proof_of_delivery
                            else -> null
                        }?.let { iconRes ->
                            infoBannerIcon.setImageResource(iconRes)
                        }
                    }
                    is VehicleHeaderInfo.UspInfo -> {
                        vehicleUspContainer.setVisibility(true)
                        // The USP text is parsed as HTML before it is shown.
                        vehicleUspText.text = it.text.asHtmlText()
                    }
                }
            }
            okayButton.text = vm.okayUnderstoodBtnText
        }
    }

    override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

    override fun didTapOkayBtn(): Flow<Unit> = binding.okayButton.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate so the bound views exist before the base sheet is
        // configured and expanded.
        initDefaults(
            binding.contentLayout,
            binding.rootLayout,
        )
        updateDismissible(true)
        expandBottomSheet()
    }
}
