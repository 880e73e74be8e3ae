/*
 * Turns ReferAndEarnParams into one of the two ReferralScreenState variants, filling labels
 * through string lookups and values from params.referParams. The isDesignSystemPowered flag
 * chooses the branch. Both branches read the same referral fields but use different label keys and
 * holder types, and only the legacy branch sets font sizes. The WhatsApp share option comes from
 * an install check made afresh on each map call, so the result reflects the device at mapping
 * time.
 */
package app.referral.ui

import app.flow.StringAwareBase
import app.install.InstallationCheckUseCase
import app.referral2.ReferAndEarnParams
import app.referral2.ReferralStrings
import app.share3.ShareTarget
import ui.density.Dimension
import app.ui.res.toCurrencyString
import app.ui.stability.DeleteAccountStability

class ReferralStateMapper(
    private val isApplicationInstalled: InstallationCheckUseCase
) : StringAwareBase<ReferAndEarnParams, DeleteAccountStability, ReferralScreenState>(
) {

    /**
     * This getter and the one below resolve their text on every read rather than storing it.
     */
    val referralCodeCopiedMsg
        get() = str(ReferralStrings.referralCodeCopiedMessage)

    val termsAndConditionsTxt
        get() = str(ReferralStrings.termsAndConditions)

    override fun map(
        params: ReferAndEarnParams,
        state: DeleteAccountStability
    ): ReferralScreenState {
        val referParams = params.referParams
        // True yields DesignSystemReferralState with unstyled strings; false yields
        // LegacyReferralState with StyledText sizes.
        return if (params.isDesignSystemPowered) {
            // The earn-up-to text is a format string filled with amountPerReferral formatted as
            // currency, the same call the legacy branch makes.
            val inviteDetailsVM = InviteTexts(
                inviteFriendTxt = str(ReferralStrings.inviteYourFriendTxt),
                earnUptoTxt = stringProvider.getString(
                    ReferralStrings.earnUptoTxt,
                    referParams.amountPerReferral.toCurrencyString()
                )
            )
            // The count is rendered with toString, so zero shows as "0", while the earnings figure
            // goes through the currency formatter.
            val referralAndEarningsVM = ReferralEarningsTexts(
                referralTxt = str(ReferralStrings.referralsLabel),
                referralCountTxt = referParams.referralCount.toString(),
                earningsTxt = str(ReferralStrings.earningsLabel),
                earningAmountTxt = referParams.referralAmount.toCurrencyString()
            )
            // showShareOnWhatsApp is true only when the install check reports WhatsApp present;
            // the other labels are filled either way.
            val shareReferralVM = ReferralCodeDesignSystemContent(
                referralCodeTxt = referParams.referralCode,
                referralCodeLabelTxt = str(ReferralStrings.referralCodeLabel),
                showShareOnWhatsApp = isApplicationInstalled(ShareTarget.WHATSAPP),
                copyTxt = str(ReferralStrings.copyLabel),
                shareOnWhatsAppLabel = str(ReferralStrings.whatsAppButtonLabel),
                shareLabel = str(ReferralStrings.shareButtonLabel),
            )
            // Unlike the legacy ride content, this adds a detail title string; the ride titles and
            // descriptions pass through from referParams unchanged.
            val referralDetailsPerkTxt = ReferralDesignSystemContent(
                referralDetailTitle = str(ReferralStrings.referralDetailTitle),
                firstRideTitle = referParams.firstRideTitle,
                firstRideDesc = referParams.firstRideDesc,
                secondRideTitle = referParams.secondRideTitle,
                secondRideDesc = referParams.secondRideDesc
            )
            ReferralScreenState.DesignSystemReferralState(
                learnMoreLabel = str(ReferralStrings.learnMoreTxt),
                inviteDetailsVM = inviteDetailsVM,
                referralAndEarningsVM = referralAndEarningsVM,
                shareReferralVM = shareReferralVM,
                referralDetailsVM = referralDetailsPerkTxt
            )
        } else {
            // The headline shrinks once the user has earned: a referralAmount above 0 gives 24sp,
            // otherwise 32sp. The size is keyed on the amount earned, not on the amountPerReferral
            // shown in the text.
            val inviteViewModel = InviteLegacyTexts(
                inviteFriendTxt = str(ReferralStrings.inviteYourFriendTxt),
                earnUptoStyledTxt = StyledText(
                    title = stringProvider.getString(
                        ReferralStrings.earnUptoTxt,
                        referParams.amountPerReferral.toCurrencyString()
                    ),
                    fontSize = if (referParams.referralAmount > 0) Dimension.ScaledPixels(24f) else Dimension.ScaledPixels(32f)
                ),
                perFriendTxt = str(ReferralStrings.perFriendTxt)
            )
            // Every size below depends on this one value: a positive amount gives labels 14sp and
            // numbers 32sp, while zero or negative gives 12sp and 16sp. For example, referralCount
            // 3 with referralAmount 0 still gets the smaller 16sp count.
            val referralAmount = referParams.referralAmount
            val referralAndEarningsVM = ReferralStyledTexts(
                referralStyledTxt = StyledText(
                    str(ReferralStrings.referralsLabel),
                    if (referralAmount > 0) Dimension.ScaledPixels(14f) else Dimension.ScaledPixels(12f)
                ),
                referralCountStyledTxt = StyledText(
                    referParams.referralCount.toString(),
                    if (referralAmount > 0) Dimension.ScaledPixels(32f) else Dimension.ScaledPixels(16f)
                ),
                earningsStyledTxt = StyledText(
                    str(ReferralStrings.earningsLabel),
                    if (referralAmount > 0) Dimension.ScaledPixels(14f) else Dimension.ScaledPixels(12f)
                ),
                earningAmountStyledTxt = StyledText(
                    referralAmount.toCurrencyString(),
                    if (referralAmount > 0) Dimension.ScaledPixels(32f) else Dimension.ScaledPixels(16f)
                ),
            )
            // Uses the legacy label keys (shareReferralCodeTxt, copyTxt, shareOnTxt, shareTxt) in
            // place of the design-system ones, with the same WhatsApp install check as the other
            // branch.
            val shareReferralVM = ReferralCodeLegacyContent(
                shareReferralCodeLabel = str(ReferralStrings.shareReferralCodeTxt),
                referralCodeTxt = referParams.referralCode,
                showShareOnWhatsApp = isApplicationInstalled(ShareTarget.WHATSAPP),
                copyTxt = str(ReferralStrings.copyTxt),
                shareOnWhatsAppLabel = str(ReferralStrings.shareOnTxt),
                shareLabel = str(ReferralStrings.shareTxt),
            )
            // Carries only the two ride texts; the legacy variant has no detail title.
            val referralDetailsPerkVM = RideLegacyContent(
                firstRideTitle = referParams.firstRideTitle,
                firstRideDesc = referParams.firstRideDesc,
                secondRideTitle = referParams.secondRideTitle,
                secondRideDesc = referParams.secondRideDesc,
            )
            // learnMoreLabel uses the same key in both branches.
            ReferralScreenState.LegacyReferralState(
                learnMoreLabel = str(ReferralStrings.learnMoreTxt),
                inviteDetailsVM = inviteViewModel,
                referralAndEarningsVM = referralAndEarningsVM,
                shareReferralVM = shareReferralVM,
                referralDetailsVM = referralDetailsPerkVM
            )
        }
    }
}
