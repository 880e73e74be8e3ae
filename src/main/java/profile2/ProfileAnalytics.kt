/*
 * Turns profile-screen taps and loads into analytics events along two paths. Named events go
 * straight to AnalyticsEventPublisher with an explicit vendor list, and most of them start from
 * screenParams. Typed ClickEvent and ViewShownEvent objects go through recordEvent, which is
 * inherited from BaseEventTracker and backed by the EventRecorder passed to the constructor. Typed
 * events built from null or a fresh map carry no screen_name. The notification-settings tap uses
 * both paths, sending one typed event and then its name again to Facebook.
 */
package profile2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.ImpressionEvent.ViewShownEvent
import analytics.event.UserActionEvent.ClickEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events5.ProfileEvent

/**
 * The publisher is kept for named events, and eventRecorder goes only to the base class behind the
 * inherited recordEvent.
 */
class ProfileAnalytics(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    fun logChooseLanguageTap() {
        analyticsEventPublisher.recordEvent(
            "capp.profile.choose_language_tap",
            screenParams,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * screenParams + attributes builds a new map in which the right-hand entry wins, so a caller
     * key named screen_name would replace the screen value.
     */
    fun logInviteCtaTap(attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            "capp.profile.invite_tap",
            screenParams + attributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logPorterRewardsTap() {
        analyticsEventPublisher.recordEvent(
            "capp.profile.porter_rewards_tap",
            screenParams,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logReferSectionTap(attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            "capp.profile.refer_tap",
            screenParams + attributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logSavedAddressTap(attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            "capp.profile.saved_addresses_tap",
            screenParams + attributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logSavedPlacesCount(quantity: Int) {
        // Adding a list of pairs to a map yields a map, so quantity 3 gives screen_name plus
        // quantity=3.
        analyticsEventPublisher.recordEvent(
            "ccapp.profile.saved_addresses_change",
            screenParams + listOf("quantity" to quantity),
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * This event goes only to AWS and IXTELIN, while the other named events here use ALL.
     */
    fun logIsNewProfileScreen() {
        analyticsEventPublisher.recordEvent(
            "capp.profile.new_profile_screen_load",
            screenParams,
            null,
            vendors = listOf(AnalyticsVendor.AWS, AnalyticsVendor.IXTELIN)
        )
    }

    fun logContactSupportTap(attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            "capp.profile.contact_support_tap",
            screenParams + attributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logLogoutTap(attributes: Map<String, Any?>) {
        analyticsEventPublisher.recordEvent(
            "app.profile.logout_tap",
            screenParams + attributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logLegalSectionTap() {
        analyticsEventPublisher.recordEvent(
            "capp.profile.terms_and_conditions_tap",
            screenParams,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logNotificationsSettingsTap() {
        // Built once so the tracker and the Facebook send below use the same event name.
        val event = ClickEvent(screenParams, ProfileEvent.NotificationSettingsClicked.instance)
        // The publisher call below leaves out the third argument, so that parameter takes its
        // default.
        recordEvent(event)
        // the same event is also sent to Facebook
        analyticsEventPublisher.recordEvent(
            event.eventIdentifiers.eventName,
            screenParams,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun logAccountSupportClicked() {
        // Null attributes mean this event carries no screen_name, unlike the named events above.
        ClickEvent(attributes = null, eventIdentifiers = ProfileEvent.AccountSupportClicked.instance)
            .also { recordEvent(it) }
    }

    fun logHelpAndSupportClicked(attrs: Map<String, Any?>) {
        ClickEvent(screenParams + attrs, ProfileEvent.HelpAndSupportClicked.instance)
            .also { recordEvent(it) }
    }

    fun logSavedAddressTapV2() {
        ClickEvent(
            attributes = null,
            eventIdentifiers = ProfileEvent.SavedAddressClicked.instance
        ).also { recordEvent(it) }
    }

    fun logSavedAddressSectionLoaded() {
        ViewShownEvent(
            attributes = null,
            eventIdentifiers = ProfileEvent.SavedAddressLoaded.instance
        ).also { recordEvent(it) }
    }

    fun logUserProfileScreenViewed(
        pfeCardLoadedFlag: Boolean,
        pfeCardRrrLoadedFlag: Boolean,
        currentAppLanguage: Boolean
    ) {
        // Builds the three flags, puts screenParams in front of them, wraps the result in a
        // view-shown event and records it. For example, true, false, true gives screen_name plus
        // pfe_card_loaded_flag=true, pfe_card_newtag_loaded_flag=false and
        // design_system_powered=true.
        mapOf(
            "pfe_card_loaded_flag" to pfeCardLoadedFlag,
            "pfe_card_newtag_loaded_flag" to pfeCardRrrLoadedFlag,
            "design_system_powered" to currentAppLanguage
        ).run { screenParams + this }
            .let { ViewShownEvent(it, ProfileEvent.UserProfileViewed.instance) }
            .let { recordEvent(it) }
    }

    fun trackChooseLanguageClicked(appLanguage: Boolean) {
        // This typed click sends only design_system_powered and no screen_name.
        mapOf("design_system_powered" to appLanguage)
            .run { ClickEvent(this, ProfileEvent.ChooseLanguageClicked.instance) }
            .also { recordEvent(it) }
    }

    fun logAccountSettingsTap() {
        // This is the named-event path for the same tap that trackAccountSettingsClicked sends as
        // a typed event, and the two carry different attributes.
        analyticsEventPublisher.recordEvent(
            "b_ps_account_settings",
            screenParams,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun trackAccountSettingsClicked(appLanguage: Boolean) {
        mapOf("design_system_powered" to appLanguage)
            .run { ClickEvent(this, ProfileEvent.AccountSettingsClicked.instance) }
            .also { recordEvent(it) }
    }

    fun trackContactSupportClick() {
        ClickEvent(null, ProfileEvent.HelpSupportClicked.instance)
            .also { recordEvent(it) }
    }

    fun trackReferAndEarnClicked(db: Boolean) {
        mapOf("design_system_powered" to db)
            .run { ClickEvent(this, ProfileEvent.ReferAndEarnClicked.instance) }
            .also { recordEvent(it) }
    }

    fun trackInviteClick() {
        ClickEvent(attributes = null, eventIdentifiers = ProfileEvent.ReferralInviteClicked.instance)
            .also { recordEvent(it) }
    }

    fun trackRewardsClicked(coinsBalance: Int) {
        // coin_balance is sent as the raw Int, for example 250, without screen_name.
        mapOf("coin_balance" to coinsBalance)
            .run { ClickEvent(this, ProfileEvent.RewardsClicked.instance) }
            .also { recordEvent(it) }
    }

    fun trackLogoutClicked(currentAppLanguage: Boolean) {
        mapOf("design_system_powered" to currentAppLanguage)
            .run { ClickEvent(this, ProfileEvent.LogoutClicked.instance) }
            .also { recordEvent(it) }
    }

    fun trackLogoutConfirmYesClicked(currentAppLanguage: Boolean) {
        mapOf("design_system_powered" to currentAppLanguage)
            .run { ClickEvent(this, ProfileEvent.LogoutConfirmYesClicked.instance) }
            .also { recordEvent(it) }
    }

    fun trackTnCClicked() {
        ClickEvent(attributes = null, eventIdentifiers = ProfileEvent.TncClicked.instance)
            .also { recordEvent(it) }
    }

    fun recordPFEDashboardLoaded() {
        ViewShownEvent(null, ProfileEvent.PfeDashboardLoaded.instance).also { recordEvent(it) }
    }

    fun recordPFEDashboardTap(pfeDashboardUrl: String) {
        // The full URL goes in as the url attribute, and this typed event carries no screen_name.
        mapOf("url" to pfeDashboardUrl)
            .run { ClickEvent(this, ProfileEvent.PfeDashboardClicked.instance) }
            .also { recordEvent(it) }
    }

    fun recordPFELeadEntryPointTap(url: String) {
        mapOf("url" to url)
            .run { ClickEvent(this, ProfileEvent.PfeLeadEntryPointClicked.instance) }
            .also { recordEvent(it) }
    }

    fun logPfeDashboardTap(pfeDashboardUrl: String) {
        // This name uses underscores, while most named events here use the dotted capp.profile
        // form.
        val eventName = "capp_profile_pfe_dashboard_tap"
        // Unlike recordPFEDashboardTap, this event adds screen_name next to the url.
        val eventAttrs =
            mapOf("url" to pfeDashboardUrl).run { screenParams + this }
        analyticsEventPublisher.recordEvent(eventName, eventAttrs, null, vendors = listOf(AnalyticsVendor.ALL))
    }

    companion object {
        /**
         * This map is put in front of the attributes of most named events and of some typed ones.
         */
        private val screenParams = mapOf("screen_name" to "s_profile_screen")
        private val TAG = LogTagFactory.createTag(ProfileAnalytics::class)
    }
}
