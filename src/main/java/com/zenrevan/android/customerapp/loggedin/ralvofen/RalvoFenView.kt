/*
 * Draws a RalvoFenVM into the service-unavailable layout and exposes taps on the cross-sell card
 * and the two buttons as flows. Each render sets the header, message and button texts from the
 * model. The optional promo and error parts hide their views when their model field is null and
 * fill them otherwise.
 */
package com.zenrevan.android.customerapp.loggedin.ralvofen

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.recycler.BaseFrameLayout
import app.ui.binding2.ServiceUnavailableBinding
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import ralrarel.RalraRelView
import ralrarel.RalvoFenVM
import ralrarel.RalvoFenVM.ErrorType
import app.resources.DrawableIds
import spans.setBoldSpan
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

class RalvoFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<ServiceUnavailableBinding>(
    context, attrs, defStyle, ServiceUnavailableBinding::bind
),
    RalraRelView {

    override fun didTapRalraRel(): Flow<Unit> = binding.crossSell.root.clicks()

    override fun didTapPrimaryBtn(): Flow<Unit> = binding.primaryButton.clicks()

    override fun didTapSecondaryBtn(): Flow<Unit> = binding.secondaryButton.clicks()

    override fun render(vm: RalvoFenVM) {
        binding.headerText.setTextWithVisibility(vm.headerText)
        binding.messageText.setTextWithVisibility(vm.message)
        binding.primaryButton.setTextWithVisibility(vm.primaryBtnTxt)
        binding.secondaryButton.setTextWithVisibility(vm.secondaryBtnTxt)

        // The cross-sell card is shown only when courierPromoVM is non-null. Its text is rebuilt
        // from promoTxt on every render, with the promoBoldSpanTxt part made bold.
        vm.courierPromoVM.let { promoVM ->
            binding.crossSell.root.setVisibility(promoVM != null)

            if (promoVM != null) {
                val formattedPromoText = SpannableStringBuilder(promoVM.promoTxt)
                formattedPromoText.setBoldSpan(promoVM.promoBoldSpanTxt)
                binding.crossSell.courierPromoTv.text = formattedPromoText
            }
        }

        // A null errorType hides the illustration. PICKUP and DROP each choose their own
        // not-serviceable drawable. The when here is used as an expression, so it must cover every
        // ErrorType, and a new value will not compile without a branch here.
        vm.errorType.let { errorType ->
            binding.illustrationIcon.setVisibility(errorType != null)
            if (errorType != null) {
                binding.illustrationIcon.setImageDrawable(
                    when (errorType) {
                        ErrorType.PICKUP -> ContextCompat.getDrawable(context, DrawableIds.ic_pickup_not_serviceable)
                        ErrorType.DROP -> ContextCompat.getDrawable(context, DrawableIds.ic_drop_not_serviceable)
                    }
                )
            }
        }
    }
}
