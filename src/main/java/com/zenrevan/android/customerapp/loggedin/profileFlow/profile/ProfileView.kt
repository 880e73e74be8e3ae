/*
 * Binds a ProfileVM to the profile screen's ProfileBinding and turns taps on its rows into the
 * streams the Presenter contract asks for. render walks the VM one section at a time: PFE
 * dashboard, saved addresses, benefits, legal, PFE entry point, settings and app version. Optional
 * rows are shown or hidden from whether their nullable text or sub-VM is present, and visibility
 * is set in both directions, so each call reflects the latest VM. Each didTap method returns the
 * click source of one bound view. Some are throttled with viewClicksThrottle, and some return
 * ActionWithAttributes instead of a plain Flow.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.action2.ActionWithAttributes
import app.insets.clicks
import app.insets.clicksWithAttributes
import app.profile2.Presenter
import app.profile2.ProfileVM
import app.recycler.BaseFrameLayout
import app.ui.binding2.ProfileBinding
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import nullability.isNotNull
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import nudge.display.ScreenTagged

class ProfileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<ProfileBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = ProfileViewBinder.BINDER
),
  Presenter,
  ScreenTagged {

  override fun render(vm: ProfileVM) {
    with(vm) {
      // A null pfeDashboardVM hides the dashboard layout and leaves its title, description and CTA
      // text untouched; a non-null one shows the layout and fills all three.
      pfeDashboardVM.apply {
        binding.pfeDashboard.layout.setVisibility(this != null)
        this?.let {
          binding.pfeDashboard.run {
            tvTitle.text = it.pfeDashboardTitleTxt
            tvDescription.text = it.pfeDashboardDesc
            tvAction.text = it.pfeDashboardCTA
          }
        }
      }

      // Saved addresses section
      binding.savedAddressSection.root.isVisible = vm.savedAddressTxt != null
      binding.savedAddressSection.run {
        savedAddressesText.setTextWithVisibility(vm.savedAddressTxt)
      }

      // Benefits Section
      with(vm.benefitsSectionVM) {
        binding.benefitSection.benefitsText.text = benefitsTitleTxt
        binding.benefitSection.run {
          // The rewards row is shown only when porterRewardsVM exists; when it is null, both
          // reward texts are passed null.
          val porterRewardsVisibility = porterRewardsVM != null
          porterRewardsSection.isVisible = porterRewardsVisibility
          porterRewardsText.setTextWithVisibility(porterRewardsVM?.rewardsTxt)
          rewardCoinsText.setTextWithVisibility(porterRewardsVM?.rewardCoins)

          // The share and refer rows exclude each other. A non-null shareAndEarnTxt shows the
          // share row and hides the refer row; shareAndEarnTxt = null gives the reverse.
          val shareAndEarnVisibility = shareAndEarnTxt.isNotNull()
          shareSection.setVisibility(shareAndEarnVisibility)
          shareAndEarnText.text = shareAndEarnTxt

          val referVisibility = shareAndEarnTxt == null
          referSection.setVisibility(referVisibility)
          // The refer texts are written even while the refer row is hidden, and the right arrow is
          // shown only when isReferType is true.
          referInviteVM.let { referInvite ->
            val referTxt = referInvite.referInviteTxt
            referAndEarnText.text = referTxt
            inviteText.text = referInvite.inviteCtaTxt

            rightArrowReferIcon.isVisible = referInvite.isReferType
          }
        }
      }

      // legal section
      with(vm.legalSectionVM) {
        binding.legalSection.run {
          legalTv.text = legalTitleTxt
          helpAndSupportTv.text = helpAndSupportTxt
          // The inner legalSection view is the terms row. It is visible only when tncTxt is
          // non-null, and didTapLegal listens to this same view.
          val tncVisibility = tncTxt != null
          legalSection.isVisible = tncVisibility
          termsTv.setTextWithVisibility(tncTxt)
        }
      }

      // PFE ENTRY POINT
      val pfeEntryPointVM = vm.pfeEntryPointVM
      binding.run {
        // A null pfeEntryPointVM hides the entry point's root. Otherwise the root is shown again
        // and its header, title, subtitle and new-tag texts are set.
        if (pfeEntryPointVM == null) {
          pfeLeadEntryPoint.root.setVisibility(false)
        } else {
          pfeLeadEntryPoint.run {
            root.setVisibility(true)
            enterpriseText.text = pfeEntryPointVM.headerTitleTxt
            enterpriseTitle.text = pfeEntryPointVM.titleTxt
            enterpriseSubtitle.text = pfeEntryPointVM.subtitleTxt
            enterpriseNewTag.setTextWithVisibility(pfeEntryPointVM.newTagTxt)
          }
        }
      }

      // Settings Section
      with(vm.settingsSectionVM) {
        binding.settingsSection.run {
          settingsTitle.text = settingsTitleTxt

          // The language, notification and account rows each depend on their own text being
          // non-null, while the logout text is written on every render with no check.
          languageLayout.isVisible = chooseLanguageTxt != null
          languageText.setTextWithVisibility(chooseLanguageTxt)
          logoutText.text = logoutTxt

          notificationLayout.setVisibility(notificationSettingsTxt.isNotNull())
          notificationText.text = notificationSettingsTxt

          accountSettingLayout.setVisibility(accountSettingsTxt.isNotNull())
          accountSettingText.setTextWithVisibility(accountSettingsTxt)
        }
      }

      binding.appVersion.text = vm.appVersionName
    }
  }

  override fun didTapAccountSettings(): Flow<Unit> {
    // Clicks here pass through viewClicksThrottle, unlike the plain click flow used for the
    // language row.
    return binding.settingsSection.accountSettingLayout.clicks().viewClicksThrottle()
  }

  override fun didTapChooseLanguage(): Flow<Unit> {
    return binding.settingsSection.languageLayout.clicks()
  }

  override fun didTapContactSupport(): ActionWithAttributes<Unit> {
    // This and the invite, logout, refer and saved-address taps return ActionWithAttributes built
    // by clicksWithAttributes rather than a Flow.
    return binding.legalSection.contactSection.clicksWithAttributes()
  }

  override fun didTapInviteCta(): ActionWithAttributes<Unit> {
    return binding.benefitSection.inviteLayout.clicksWithAttributes()
  }

  override fun didTapLegal(): Flow<Unit> {
    // The listener is on the inner terms row, so it only takes taps while tncTxt is non-null.
    return binding.legalSection.legalSection.clicks().viewClicksThrottle()
  }

  override fun didTapLogout(): ActionWithAttributes<Unit> {
    return binding.settingsSection.logoutLayout.clicksWithAttributes()
  }

  override fun didTapNotifications(): Flow<Unit> {
    // merge receives a single flow here, so the result emits exactly the notification row's
    // clicks.
    return merge(binding.settingsSection.notificationLayout.clicks())
  }

  override fun didTapPfeDashboard(): Flow<Unit> {
    return binding.pfeDashboard.layout.clicks().viewClicksThrottle()
  }

  override fun didTapPFELeadEntryPoint(): Flow<Unit> {
    return binding.pfeLeadEntryPoint.root.clicks().viewClicksThrottle()
  }

  override fun didTapPorterRewards(): Flow<Unit> {
    // render hides this rewards row when porterRewardsVM is null.
    return binding.benefitSection.porterRewardsSection.clicks()
  }

  override fun didTapRefer(): ActionWithAttributes<Unit> {
    return binding.benefitSection.referSection.clicksWithAttributes()
  }

  override fun didTapSavedAddresses(): ActionWithAttributes<Unit> {
    return binding.savedAddressSection.root.clicksWithAttributes()
  }

  /**
   * render shows the share row only when shareAndEarnTxt is non-null.
   */
  override fun didTapShareAndEarn(): Flow<Unit> = binding.benefitSection.shareSection.clicks()
}
