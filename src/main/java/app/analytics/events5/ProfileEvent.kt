/*
 * Defines the closed set of profile-area analytics events. Each one is a subclass of ProfileEvent
 * that carries a fixed event name string and, unless told otherwise, the AnalyticsFlow.PROFILE
 * product flow, both through the ProductFlowEvent properties. Callers normally use the prebuilt
 * instance in each subclass's companion object, which supplies the name; the public constructor
 * still lets a caller pass a different name or flow. Most subclasses define equality by class
 * alone, so any two instances of the same subclass are equal and share a constant hash code,
 * whatever eventName or productFlow they hold. Because ProfileEvent is sealed, a when expression
 * over it can be exhaustive without an else branch.
 */
package app.analytics.events5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Represents events in the profile section of the application.
 */
public sealed class ProfileEvent(
    flag: Boolean = true,
    flag2: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
) : ProductFlowEvent {
    /**
     * Event for the verify email action, whose shared instance reports
     * "profilescreen_verify_email_clicked". The constructor parameters go straight to
     * ProfileEvent, so a caller may build one with another name, but the equality below ignores
     * that name.
     */
    public class VerifyEmailClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        /**
         * The companion is initialised once with the class, so every use of instance reuses one
         * object rather than building an event per tracking call.
         */
        public companion object {
            @JvmField
            val instance = VerifyEmailClicked(
                eventName = "profilescreen_verify_email_clicked",
            )
        }

        /**
         * Equality is by class only, because eventName and productFlow are never compared. For
         * example, VerifyEmailClicked(eventName = "x") equals instance even though their names
         * differ.
         */
        override fun equals(other: Any?): Boolean {
            // Identity short-circuit, so the shared instance compared with itself returns true
            // before the type check runs.
            if (this === other) return true
            // Kotlin classes are final by default, so this check admits only VerifyEmailClicked
            // itself. A null argument fails the check and yields false.
            if (other !is VerifyEmailClicked) return false

            // Any object that passed the type check counts as equal, since no field takes part in
            // the comparison.
            return true
        }

        /**
         * Returns a constant so every instance that equals accepts as equal also hashes alike, as
         * hash-based collections require. If equals starts comparing fields, this must hash those
         * same fields.
         */
        override fun hashCode(): Int {
            return -1804136981
        }

        /**
         * Returns a fixed label instead of eventName, so logs show this label rather than the
         * tracked name.
         */
        override fun toString(): String {
            return "VerifyEmailClicked"
        }
    }

    /**
     * Edit profile action, whose shared instance reports "profilescreen_edit_profile_clicked"; it
     * uses the same class-only equality and constant hash.
     */
    public class EditProfileClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = EditProfileClicked(
                eventName = "profilescreen_edit_profile_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditProfileClicked) return false

            return true
        }

        override fun hashCode(): Int {
            // Differs from the other subclasses' constants only to spread them across hash
            // buckets, since equality never crosses subclasses anyway.
            return -291878705
        }

        override fun toString(): String {
            return "EditProfileClicked"
        }
    }

    /**
     * GST details action, whose shared instance reports "profilescreen_add_gst_details_clicked".
     */
    public class AddGstDetailsClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = AddGstDetailsClicked(
                eventName = "profilescreen_add_gst_details_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddGstDetailsClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 1157029939
        }

        override fun toString(): String {
            return "AddGstDetailsClicked"
        }
    }

    /**
     * Tax details action, reporting "profilescreen_add_tax_details_clicked". It is a separate
     * class from AddGstDetailsClicked, so the two never compare equal even though both compare by
     * class alone.
     */
    public class AddTaxDetailsClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = AddTaxDetailsClicked(
                eventName = "profilescreen_add_tax_details_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddTaxDetailsClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -389859946
        }

        override fun toString(): String {
            return "AddTaxDetailsClicked"
        }
    }

    /**
     * Terms action, whose shared instance reports "profilescreen_tnc_clicked".
     */
    public class TncClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = TncClicked(
                eventName = "profilescreen_tnc_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TncClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -1932788795
        }

        override fun toString(): String {
            // The label "TnCClicked" is capitalised differently from the class name, so anything
            // that matches on toString output must use this exact text.
            return "TnCClicked"
        }
    }

    /**
     * Rewards action, whose shared instance reports "profilescreen_rewards_clicked".
     */
    public class RewardsClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = RewardsClicked(
                eventName = "profilescreen_rewards_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RewardsClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 43865546
        }

        override fun toString(): String {
            return "RewardsClicked"
        }
    }

    /**
     * The tracked name is "profilescreen_consentsettings_clicked", which is not derived from the
     * class name. Analytics queries must use the string in the companion, not the class name.
     */
    public class NotificationSettingsClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = NotificationSettingsClicked(
                eventName = "profilescreen_consentsettings_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationSettingsClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -1346907118
        }

        override fun toString(): String {
            return "NotificationSettingsClicked"
        }
    }

    /**
     * Account settings action, whose shared instance reports
     * "profilescreen_accountsettings_clicked".
     */
    public class AccountSettingsClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = AccountSettingsClicked(
                eventName = "profilescreen_accountsettings_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountSettingsClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -565052674
        }

        override fun toString(): String {
            return "AccountSettingsClicked"
        }
    }

    /**
     * Its name "account_support_clicked" has no screen prefix, unlike most names here, yet the
     * default flow is still AnalyticsFlow.PROFILE.
     */
    public class AccountSupportClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = AccountSupportClicked(
                eventName = "account_support_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountSupportClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 709975397
        }

        override fun toString(): String {
            // This label is longer than the class name, so toString output cannot be used to
            // recover the simple class name.
            return "AccountSupportClickedEventIdentifier"
        }
    }

    /**
     * Reports "profilescreen_helpsupport_clicked". It is a different class from
     * HelpAndSupportClicked further down, so the two events never compare equal.
     */
    public class HelpSupportClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = HelpSupportClicked(
                eventName = "profilescreen_helpsupport_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HelpSupportClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 1569304800
        }

        override fun toString(): String {
            return "HelpSupportClicked"
        }
    }

    /**
     * Language picker action, whose shared instance reports "profilescreen_choselanguage_clicked".
     */
    public class ChooseLanguageClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = ChooseLanguageClicked(
                eventName = "profilescreen_choselanguage_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseLanguageClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 645868369
        }

        override fun toString(): String {
            return "ChooseLanguageClicked"
        }
    }

    /**
     * First step of the logout flow, reporting "profilescreen_logout_clicked"; the confirmation is
     * a separate event class.
     */
    public class LogoutClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = LogoutClicked(
                eventName = "profilescreen_logout_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogoutClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 1080394998
        }

        override fun toString(): String {
            return "LogoutClicked"
        }
    }

    /**
     * Confirmation step of logout. Its name starts with "logoutconfirmscreen", but it keeps the
     * AnalyticsFlow.PROFILE flow unless a caller passes another one.
     */
    public class LogoutConfirmYesClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = LogoutConfirmYesClicked(
                eventName = "logoutconfirmscreen_yes_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogoutConfirmYesClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 1105749039
        }

        override fun toString(): String {
            return "LogoutConfirmYesClicked"
        }
    }

    /**
     * Overrides none of equals, hashCode or toString, so it inherits identity semantics from Any.
     * Two separately built instances are unequal, only the shared instance equals itself, and
     * toString gives the default class-name-and-hash form.
     */
    public class SavedAddressLoaded(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            /**
             * Because equality here is identity, code that compares events should use this
             * instance rather than constructing a new one.
             */
            @JvmField
            val instance = SavedAddressLoaded(
                eventName = "userprofilescreen_saved_address_loaded",
            )
        }
    }

    /**
     * Also keeps Any's identity equality, like SavedAddressLoaded, and reports
     * "userprofilescreen_saved_address_clicked".
     */
    public class SavedAddressClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            /**
             * Reusing this instance is the only way two references to this event compare equal.
             */
            @JvmField
            val instance = SavedAddressClicked(
                eventName = "userprofilescreen_saved_address_clicked",
            )
        }
    }

    /**
     * The shared instance reports "profilescreen_pfe_button_loaded", a name that says button
     * although the class says dashboard.
     */
    public class PfeDashboardLoaded(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = PfeDashboardLoaded(
                eventName = "profilescreen_pfe_button_loaded",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PfeDashboardLoaded) return false

            return true
        }

        override fun hashCode(): Int {
            return 1613094993
        }

        override fun toString(): String {
            // The label uses "DashBoard" with a capital B, while PfeDashboardClicked's label uses
            // "Dashboard". String matching must respect each spelling.
            return "PFEDashBoardLoaded"
        }
    }

    /**
     * Dashboard click, whose shared instance reports "profilescreen_pfe_dashboard_clicked".
     */
    public class PfeDashboardClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = PfeDashboardClicked(
                eventName = "profilescreen_pfe_dashboard_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PfeDashboardClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -1174104773
        }

        override fun toString(): String {
            return "PFEDashboardClicked"
        }
    }

    /**
     * Lead entry point click, whose shared instance reports "profilescreen_pfe_card_clicked".
     */
    public class PfeLeadEntryPointClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = PfeLeadEntryPointClicked(
                eventName = "profilescreen_pfe_card_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PfeLeadEntryPointClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return 1998290117
        }

        override fun toString(): String {
            // The label capitalises the prefix as "PFE", unlike the class name's "Pfe".
            return "PFELeadEntryPointClicked"
        }
    }

    /**
     * Screen-view event reporting "userprofilescreen_viewed". With no equals override, only the
     * same object compares equal.
     */
    public class UserProfileViewed(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            /**
             * Built once in the companion; a freshly constructed UserProfileViewed will not equal
             * this one.
             */
            @JvmField
            val instance = UserProfileViewed(
                eventName = "userprofilescreen_viewed",
            )
        }
    }

    /**
     * Reports "userprofilescreen_helpandsuppo_clicked" with identity equality. It is kept apart
     * from HelpSupportClicked, which uses class-only equality and a different name.
     */
    public class HelpAndSupportClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            /**
             * The name string is used exactly as written here, so the analytics side must match
             * this spelling.
             */
            @JvmField
            val instance = HelpAndSupportClicked(
                eventName = "userprofilescreen_helpandsuppo_clicked",
            )
        }
    }

    /**
     * Referral invite action, whose shared instance reports
     * "profilescreen_referral_invite_clicked".
     */
    public class ReferralInviteClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = ReferralInviteClicked(
                eventName = "profilescreen_referral_invite_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferralInviteClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -155516678
        }

        override fun toString(): String {
            return "ReferralInviteClicked"
        }
    }

    /**
     * Refer-and-earn action, whose shared instance reports "profilescreen_refer_earn_clicked". It
     * is a separate class from ReferralInviteClicked, so the two are tracked and compared
     * independently.
     */
    public class ReferAndEarnClicked(
        flag: Boolean = true,
        flag2: Boolean = true,
        eventName: String,
        productFlow: ProductFlowType = AnalyticsFlow.PROFILE,
    ) : ProfileEvent(flag = flag, flag2 = flag2, eventName = eventName, productFlow = productFlow) {
        public companion object {
            @JvmField
            val instance = ReferAndEarnClicked(
                eventName = "profilescreen_refer_earn_clicked",
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferAndEarnClicked) return false

            return true
        }

        override fun hashCode(): Int {
            return -1095532943
        }

        override fun toString(): String {
            // Fixed label matching the class name, returned whatever eventName the instance holds.
            return "ReferAndEarnClicked"
        }
    }
}
