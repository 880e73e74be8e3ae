package com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.ProfileDetailsBinding
import app.insets.clicks
import app.notification.context.BindingLinearLayout
import app.profile.ProfileDetailsVm
import app.profile.ProfileEvents
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow

class ProfileDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BindingLinearLayout<ProfileDetailsBinding>(context, attrs, defStyle, ProfileDetailsBinding::bind), ProfileEvents {

  /**
   * Optional labels use setTextWithVisibility, so each view's visibility follows its value. The
   * name and edit label are always set as plain text.
   */
  override fun render(vm: ProfileDetailsVm) {
    binding.apply {
      customerNameTv.setText(vm.name)
      verifiedIv.setVisibility(vm.isAccountVerified)

      emailTvV2.setTextWithVisibility(vm.email)
      tvVerifyEmail.setTextWithVisibility(vm.verifyEmail)
      tvAddEmailDetails.setTextWithVisibility(vm.detailsMissingText)
      editProfileV2.setText(vm.editLabel)

      tvAddGstDetails.setTextWithVisibility(vm.addGstText)
      gstDetailsContainer.setTextWithVisibility(vm.gstDetailsText)
    }
  }

  override fun didTapAddEmailDetails(): Flow<Unit> {
    return binding.tvAddEmailDetails
        .clicks()
  }

  override fun didTapAddGstDetails(): Flow<Unit> {
    return binding.tvAddGstDetails
        .clicks()
  }

  /**
   * Edit and verify-email taps are throttled to drop rapid repeats. The add-email and add-GST taps
   * above emit every click.
   */
  override fun didTapEditProfile(): Flow<Unit> = binding
      .editProfileV2.clicks().viewClicksThrottle()

  override fun didTapVerifyEmail(): Flow<Unit>  = binding
      .tvVerifyEmail.clicks().viewClicksThrottle()
}
