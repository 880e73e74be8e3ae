/*
 * Turns profile params and state into the profile screen's view model, deciding for each section
 * whether it appears and which text it shows. Most text comes from the screen's view strings,
 * which are fetched from the repo on every getViewStrings call. A few labels use str with
 * ProfileStrings keys instead. Optional parts become null when their config is missing or a state
 * flag is off.
 */
package app.profile2

import app.flow.StringAwareBase
import app.onboarding.Screen as Screen2
import app.profile.state.ProfileState
import account.ReferralState
import appstrings.repo.AppStringRepo
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.profile.data.entities.ProfileViewStrings
import profile2.ProfileParams
import profile2.ProfileStrings

class ProfileViewStateMapper(private val appStringsRepo: AppStringRepo) :
    StringAwareBase<ProfileParams, ProfileState, ProfileVM>() {

    /**
     * Read on every access, so it follows the repo's current strings; it throws if the cast in
     * getViewStrings fails.
     */
    val logoutFailureReason : String
        get() = getViewStrings().logoutMessage

    /**
     * Refer text: for ReferApp, the per-referral amount is cut to an integer before currency
     * formatting, so 49.75 becomes 49, then 49.0, then the currency string. The when names only
     * InviteApp and ReferApp and has no else branch, so a new ReferralState subtype needs a branch
     * here.
     */
    override fun map(params: ProfileParams, state: ProfileState): ProfileVM {

        // The dashboard VM exists only when a dashboard URL is set. Rewards appear only with a
        // rewards config and show the coin count as plain toString. shareAndEarnTxt is the retail
        // referral config's title, or null. The app version text fills the appVersion template
        // with the build's versionName.
        return ProfileVM(
            pfeDashboardVM = if (params.appConfig.pfeDashboardUrl != null)
                ProfileVM.PFEDashboardVM(
                pfeDashboardTitleTxt = getViewStrings().pfeDashboardTitleText,
                pfeDashboardDesc = getViewStrings().pfeDashboardDescText,
                pfeDashboardCTA = getViewStrings().loginToPFEDashboardText
            ) else null,
            savedAddressTxt = if (state.showSavedPlacesSection) getViewStrings().savedAddressText else null,
            benefitsSectionVM = ProfileVM.BenefitsSectionVM(
                benefitsTitleTxt = getViewStrings().benefitsTitleText,
                porterRewardsVM = if (params.appConfig.porterRewardsConfig != null)
                    ProfileVM.BenefitsSectionVM.NewPorterRewardsVM(rewardsTxt = getViewStrings().rewardsText, rewardCoins = state.porterRewardCoins.toString()) else null,
                referInviteVM = ProfileVM.BenefitsSectionVM.ReferInviteVM(
                    referInviteTxt = when (val shareApp = params.accountHistoryRepo.lastValue.shareApp) {
                        is ReferralState.InviteApp -> getViewStrings().inviteText
                        is ReferralState.ReferApp -> getViewStrings().getString(getViewStrings().referText,
                            shareApp.referParams.amountPerReferral.toInt().toString().toDouble().toCurrencyString())
                    },
                    inviteCtaTxt = getViewStrings().inviteCtaText,
                    isReferType = params.accountHistoryRepo.lastValue.shareApp is ReferralState.ReferApp,
                    referAndEarnTxt = str(ProfileStrings.referAndEarn)
                ),
                shareAndEarnTxt = params.appConfig.retailReferralConfig?.title
            ),
            legalSectionVM = ProfileVM.LegalSectionVM(
                legalTitleTxt = getViewStrings().legalTitleText,
                helpAndSupportTxt = getViewStrings().helpAndSupportText,
                tncTxt = getViewStrings().tncText,
                termsAndConditionTxt = str(ProfileStrings.termsAndConditions)
            ),
            settingsSectionVM = ProfileVM.SettingsSectionVM(
                notificationSettingsTxt = if (state.showNotificationsTab) getViewStrings().notificationSettingsText else null,
                accountSettingsTxt = if (state.showDeleteAccount) getViewStrings().accountSettingsText else null,
                chooseLanguageTxt = when {
                    // Order matters here: the hide flag wins over the design-system choice. For
                    // example, canShowChooseLanguage false with isDesignSystemPowered true still
                    // gives null.
                    !params.canShowChooseLanguage -> {
                        null
                    }
                    params.isDesignSystemPowered -> {
                        // Design-system screens take the ProfileStrings label rather than the
                        // screen's own string.
                        str(ProfileStrings.changeLanguage)
                    }
                    else -> {
                        getViewStrings().chooseLanguageText
                    }
                },
                logoutTxt = getViewStrings().logoutText,
                settingsTitleTxt = getViewStrings().settingsTitleText
            ),
            appVersionName = getViewStrings().getString(getViewStrings().appVersion, params.buildConfig.versionName),
            savedAddressLabel = str(ProfileStrings.savedAddress),
            pfeEntryPointVM = params.appConfig.profilePfeLeadEntryPointConfig?.let { profilePfeLeadEntryPointConfig ->
                if (params.customerProfileRepo.lastValue.businessCustomerDetails != null) return@let null
                // Reached only when the entry-point config exists and the customer has no business
                // details, so business customers get null even when it is configured. The new-tag
                // text is null unless showNewTag is set.
                ProfileVM.PFELeadEntryPointVM(
                    headerTitleTxt = getViewStrings().pfeLeadEntryPointHeaderTitleTxt,
                    titleTxt = getViewStrings().pfeLeadEntryPointTitleTxt,
                    subtitleTxt = getViewStrings().pfeLeadEntryPointSubtitleTxt,
                    deepLink = profilePfeLeadEntryPointConfig.deepLink,
                    newTagTxt = if (profilePfeLeadEntryPointConfig.showNewTag) getViewStrings().pfeLeadEntryPointNewTxt else null
                )
            }
        )
    }

    /**
     * Hits the repo on every call, and map calls it many times. The cast throws ClassCastException
     * if the repo returns another type for ProfileScreen.
     */
    fun getViewStrings() = appStringsRepo.getScreenViewStrings(Screen2.ProfileScreen) as ProfileViewStrings
}
