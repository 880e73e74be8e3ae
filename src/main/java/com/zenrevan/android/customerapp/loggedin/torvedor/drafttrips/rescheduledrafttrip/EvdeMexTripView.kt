/*
 * A non-dismissible, fully expanded bottom sheet that shows a header, an optional subheader and
 * two call-to-action buttons. `render` fills the text from the view model and hands each button to
 * `styleButton`, which picks the button's colours from its type. Taps on either button are exposed
 * as click flows passed through `viewClicksThrottle`.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.EvdeMexTripBinding
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton
import kotlinx.coroutines.flow.Flow
import evdemex.RescheduleButtonVM as RescheduleButton
import evdemex.EvdeMexTripVM as EvdeMexTrip
import evdemex.EvdeMexTripScreen
import app.resources.Color2
import app.resources.DrawableIds
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.asHtmlText

class EvdeMexTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<EvdeMexTripBinding>(context, attrs, defStyle, EvdeMexTripBinding::bind), EvdeMexTripScreen {

    override fun render(vm: EvdeMexTrip) {
        binding.header.text = vm.header.asHtmlText()
        // A null `subHeader` hides the view, and a non-null one shows it with the HTML text. Both
        // branches set visibility, so a view that was hidden by one render shows again on the next
        // render that carries a subheader.
        vm.subHeader?.let { binding.subHeader.visibility = VISIBLE; binding.subHeader.text = it.asHtmlText() }
            ?: run { binding.subHeader.visibility = GONE }
        styleButton(vm.rightCta, binding.rightCtaButton)
        styleButton(vm.leftCta, binding.leftCtaButton)
    }

    /**
     * The button text always comes from the view model. The background and text colour depend on
     * the type: Confirm and Reschedule share the blue style, CancelTrip is red and Back is white.
     */
    private fun styleButton(rescheduleButton: RescheduleButton, button: PorterSemiBoldButton) {
        button.text = rescheduleButton.buttonText
        when (rescheduleButton.buttonType) {
            RescheduleButton.ButtonType.Confirm, RescheduleButton.ButtonType.Reschedule -> {
                button.setBackgroundResource(DrawableIds.blue_button_bg_selector_round_4dp)
                button.setTextColor(context.getColor(Color2.blue_button_text_color))
            }
            RescheduleButton.ButtonType.CancelTrip -> {
                button.setBackgroundResource(DrawableIds.red_button_bg_selector_round_4dp)
                button.setTextColor(context.getColor(Color2.red_C20A0D))
            }
            RescheduleButton.ButtonType.Back -> {
                button.setBackgroundResource(DrawableIds.white_button_bg_selector_round_4dp)
                button.setTextColor(context.getColor(Color2.white_button_text_color))
            }
        }
    }

    /**
     * Left and right map to `leftCtaButton` and `rightCtaButton`, the same buttons that `render`
     * styles with `vm.leftCta` and `vm.rightCta`.
     */
    override fun didTapLeftCta(): Flow<Unit> = binding.leftCtaButton.clicks().viewClicksThrottle()
    override fun didTapRightCta(): Flow<Unit> = binding.rightCtaButton.clicks().viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // `initDefaults` runs before the dismissible and expand calls, so those calls act on the
        // bottom and root layouts set here.
        initDefaults(bottomSheetView = binding.bottomLayout, rootView = binding.rootLayout)
        updateDismissible(isDismissible = false)
        expandBottomSheet()
    }
}
