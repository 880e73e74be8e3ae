/*
 * View that renders the profile details card and serves as the ProfileEvents contract: render
 * copies name, verification, email, GST and edit-label values from ProfileDetailsVM into the bound
 * widgets, and each tap method exposes one widget's clicks as a Flow.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.ProfileDetailsBinding
import app.insets.clicks
import app.notification.context.BindingLinearLayout
import app.profile.ProfileDetailsVM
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
   * Name and edit label use plain setText, while the optional rows (email, verify prompt,
   * missing-details hint, GST add and details) go through setTextWithVisibility.
   */
  override fun render(vm: ProfileDetailsVM) {
    binding.apply {
      customerNameTv.setText(vm.name)
      // The verified badge's visibility is set from isAccountVerified on every render.
      verifiedIcon.setVisibility(vm.isAccountVerified)

      emailTv.setTextWithVisibility(vm.email)
      verifyEmailTv.setTextWithVisibility(vm.verifyEmail)
      addEmailDetailsTv.setTextWithVisibility(vm.detailsMissingText)
      editProfileTv.setText(vm.editLabel)

      addGstDetailsTv.setTextWithVisibility(vm.addGstText)
      gstDetailsContainer.setTextWithVisibility(vm.gstDetailsText)
    }
  }

  /**
   * Add-email and add-GST taps are passed on without viewClicksThrottle, unlike edit-profile and
   * verify-email taps.
   */
  override fun didTapAddEmailDetails(): Flow<Unit> {
    return binding.addEmailDetailsTv
        .clicks()
  }

  override fun didTapAddGstDetails(): Flow<Unit> {
    return binding.addGstDetailsTv
        .clicks()
  }

  /**
   * Edit taps pass through viewClicksThrottle before reaching the collector, as verify-email taps
   * do below.
   */
  override fun didTapEditProfile(): Flow<Unit> = binding
      .editProfileTv.clicks().viewClicksThrottle()

  override fun didTapVerifyEmail(): Flow<Unit>  = binding
      .verifyEmailTv.clicks().viewClicksThrottle()
}
