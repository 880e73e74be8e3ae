/*
 * Binds an InviteViewModel to the invite screen's texts and banner image, and exposes
 * invite-button taps as a click stream. The activity captured after inflation is used to size the
 * image, and the last rendered model is kept so the image reloads only when its URL changes.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.invite

import app.insets.clicks
import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.customerapp.R
import app.recycler.BaseFrameLayout as BaseBindingView
import app.base.activity.BaseRibActivity
import databinding.RibInviteBinding
import app.ui.text.ImageSize
import app.ui.text.load
import invite.InviteViewContract
import invite.InviteViewModel

class InviteView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<RibInviteBinding>(context, attrs, defStyleAttr,
  RibInviteBinding::bind
),
  InviteViewContract {

  private lateinit var activity: BaseRibActivity

  // Null until the first render, so the first render always loads the image.
  private var lastViewModel: InviteViewModel? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The cast throws unless the hosting context is a BaseRibActivity, and loadImage relies on
    // this having run.
    activity = context as BaseRibActivity
  }

  private fun loadImage(url: String) {
    // The requested size is the full screen width by half of it; for example, 1080 px wide gives
    // 1080 by 540.
    val deviceWidth = activity.resources.displayMetrics.widthPixels

    binding.inviteIV.load(
      url = url,
      placeholderId = R.drawable.loading_image,
      errorId = R.drawable.loading_failed,
      size = ImageSize(deviceWidth, ((deviceWidth * 0.5f).toInt()))
    )
  }

  override fun didTapInvite() = binding.inviteButton.clicks()

  override fun render(vm: InviteViewModel) {
    binding.inviteTitleTxt.text = vm.inviteTitleTxt
    binding.inviteSubTitleTxt.text = vm.inviteSubTitleTxt
    binding.inviteButton.text = vm.inviteBtnLabel

    // Load new images
    if (lastViewModel?.imageUrl != vm.imageUrl) {
      loadImage(vm.imageUrl)
    }

    lastViewModel = vm
  }
}
