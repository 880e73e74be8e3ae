/*
 * Draws the refer-and-earn screen and reports the user's taps. render copies every label, count
 * and font size of a LegacyReferralState into the bound layout. Any other ReferralScreenState is
 * reported through ExceptionRecorder and not drawn. Each didTap method returns the click flow of
 * one bound view, so callers observe user actions through these flows and not through listeners.
 */
package com.zenrevan.android.customerapp.loggedin.referandearn

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.ReferAndEarnBinding
import app.ui.res.ExceptionRecorder
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import app.recycler.BaseFrameLayout
import app.referral.ui.ReferAndEarnViewModel
import app.referral.ui.ReferralScreenState
import app.insets.visibility

class ReferAndEarnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<ReferAndEarnBinding>(context, attrs, defStyle, ReferAndEarnBinding::bind), ReferAndEarnViewModel {
    /**
     * Only the legacy referral state is supported, so for other states the views keep whatever
     * they showed before.
     */
    override fun render(vm: ReferralScreenState) {
        when (vm) {
            is ReferralScreenState.LegacyReferralState -> renderLegacyReferralState(vm)
            else -> ExceptionRecorder.recordException(this, IllegalArgumentException("Invalid VM type: ${vm.javaClass.simpleName}"))
        }
    }

    private fun renderLegacyReferralState(vm: ReferralScreenState.LegacyReferralState) {
        binding.toolbar.learnMoreBtn.text = vm.learnMoreLabel
        with(vm.inviteDetailsVM) {
            binding.inviteYourFriendTV.text = inviteFriendTxt
            binding.earnUptoTV.text = earnUptoStyledTxt.title
            // Kotlin's textSize setter calls TextView.setTextSize(float), which reads the value as
            // scaled sp, so fontSize.value is taken as sp.
            binding.earnUptoTV.textSize = earnUptoStyledTxt.fontSize.value
            binding.perFriendTV.text = perFriendTxt
        }

        with(vm.referralAndEarningsVM) {
            binding.referralLabelTV.text = referralStyledTxt.title
            binding.referralLabelTV.textSize = referralStyledTxt.fontSize.value
            binding.referralCountTV.text = referralCountStyledTxt.title
            binding.referralCountTV.textSize = referralCountStyledTxt.fontSize.value
            binding.earningsLabelTV.text = earningsStyledTxt.title
            binding.earningsLabelTV.textSize = earningsStyledTxt.fontSize.value
            binding.earningAmountsTV.text = earningAmountStyledTxt.title
            binding.earningAmountsTV.textSize = earningAmountStyledTxt.fontSize.value
        }

        with(vm.shareReferralVM) {
            binding.shareTitleTV.text = shareReferralCodeLabel
            with(binding.inclShare) {
                referralCodeTV.text = referralCodeTxt
                copyTv.text = copyTxt
                shareViaTV.text = shareOnWhatsAppLabel
                shareTV.text = shareLabel
                // The WhatsApp share row is hidden unless showShareOnWhatsApp is true, and
                // didTapShareOnWhatsApp listens on shareViaTV inside this include.
                shareViaLL.visibility(showShareOnWhatsApp)
            }
        }
        with(vm.referralDetailsVM) {
            binding.firstRideTitleTV.text = firstRideTitle
            binding.firstRideDescTV.text = firstRideDesc
            binding.secondRideTitleTV.text = secondRideTitle
            binding.secondRideDescTV.text = secondRideDesc
        }
    }

    /**
     * Emits when the toolbar button labelled with learnMoreLabel in render is tapped.
     */
    override fun didTapLearnMore(): Flow<Unit> {
        return with(binding) {
            toolbar.learnMoreBtn.clicks()
        }
    }

    override fun didTapCopy(): Flow<Unit> {
        return with(binding) {
            inclShare.copyTv.clicks()
        }
    }

    override fun didTapBack(): Flow<Unit> {
        return with(binding) {
            toolbar.backBtn.clicks()
        }
    }

    /**
     * Taps anywhere on the shareReferralLL container count as a share, not just taps on the
     * shareTV label.
     */
    override fun didTapShare(): Flow<Unit> {
        return with(binding) {
            inclShare.shareReferralLL.clicks()
        }
    }

    /**
     * Listens on the text view labelled with shareOnWhatsAppLabel, whose visibility follows
     * showShareOnWhatsApp.
     */
    override fun didTapShareOnWhatsApp(): Flow<Unit> {
        return with(binding) {
            inclShare.shareViaTV.clicks()
        }
    }
}
