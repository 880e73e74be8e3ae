/*
 * Describes the two shapes the referral screen can take, one for the design-system UI and one for
 * the legacy UI. ReferralStateMapper picks one from ReferAndEarnParams.isDesignSystemPowered, and
 * a consumer branches on the concrete type to render it.
 */
package app.referral.ui

/**
 * Both variants below share the same five property names but differ in the types of the last four.
 */
sealed interface ReferralScreenState {

    /**
     * Its text holders carry plain strings with no font sizes attached.
     */
    data class DesignSystemReferralState(
        val learnMoreLabel: String,
        val inviteDetailsVM: InviteTexts,
        val referralAndEarningsVM: ReferralEarningsTexts,
        val shareReferralVM: ReferralCodeDesignSystemContent,
        val referralDetailsVM: ReferralDesignSystemContent
    ): ReferralScreenState {
        // Reports the UI variant rather than the class name
        override fun toString(): String =
            "WithDesignSystemUI(learnMoreLabel=$learnMoreLabel, inviteDetailsVM=$inviteDetailsVM, " +
                "referralAndEarningsVM=$referralAndEarningsVM, shareReferralVM=$shareReferralVM, " +
                "referralDetailsVM=$referralDetailsVM)"
    }

    /**
     * Its referral and earnings texts are StyledText with font sizes that the mapper chooses from
     * the referral amount, and the invite block adds a separate per-friend text.
     */
    data class LegacyReferralState(
        val learnMoreLabel: String,
        val inviteDetailsVM: InviteLegacyTexts,
        val referralAndEarningsVM: ReferralStyledTexts,
        val shareReferralVM: ReferralCodeLegacyContent,
        val referralDetailsVM: RideLegacyContent
    ): ReferralScreenState {
        // Reports the UI variant rather than the class name
        override fun toString(): String =
            "WithLegacyUI(learnMoreLabel=$learnMoreLabel, inviteDetailsVM=$inviteDetailsVM, " +
                "referralAndEarningsVM=$referralAndEarningsVM, shareReferralVM=$shareReferralVM, " +
                "referralDetailsVM=$referralDetailsVM)"
    }
}
