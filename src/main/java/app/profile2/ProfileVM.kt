/*
 * Collects a profile screen's display data in one value class, with nested models for the
 * dashboard, entry point, benefits, legal and settings sections. Nullable fields mark parts that
 * may be absent, while the benefits, legal and settings sections, appVersionName and
 * savedAddressLabel are required. Every nested type is a plain data class without logic, so
 * instances compare by value.
 */
package app.profile2

data class ProfileVM(
  val pfeDashboardVM: PFEDashboardVM?,
  val savedAddressTxt: String?,
  val benefitsSectionVM: BenefitsSectionVM,
  val legalSectionVM: LegalSectionVM,
  val pfeEntryPointVM: PFELeadEntryPointVM?,
  val settingsSectionVM : SettingsSectionVM,
  val appVersionName: String,
  val savedAddressLabel: String,
) {
  data class PFEDashboardVM (
    val pfeDashboardTitleTxt:String,
    val pfeDashboardDesc:String,
    val pfeDashboardCTA:String
  )

  data class PFELeadEntryPointVM(
    val headerTitleTxt: String,
    val titleTxt: String,
    val subtitleTxt: String,
    val deepLink: String,
    val newTagTxt: String?,
  )

  data class BenefitsSectionVM(
    val benefitsTitleTxt: String,
    val porterRewardsVM: NewPorterRewardsVM?,
    val referInviteVM: ReferInviteVM,
    val shareAndEarnTxt: String?,
  ) {
    data class NewPorterRewardsVM(
        val rewardsTxt: String,
        val rewardCoins: String,

    )
    /**
     * isReferType is a flag carried next to the texts; this class holds both without choosing
     * between them.
     */
    data class ReferInviteVM(
      val referInviteTxt: String,
      val inviteCtaTxt: String,
      val isReferType: Boolean,
      val referAndEarnTxt: String,
    )
  }

  data class LegalSectionVM(
    val legalTitleTxt: String,
    val helpAndSupportTxt: String,
    val tncTxt: String?,
    val termsAndConditionTxt: String?,
  )

  /**
   * Only logoutTxt and settingsTitleTxt are required; the other three entries may be null.
   */
  data class SettingsSectionVM(
     val notificationSettingsTxt: String?,
     val accountSettingsTxt: String?,
     val chooseLanguageTxt: String?,
     val logoutTxt: String,
     val settingsTitleTxt: String,
  )
}
