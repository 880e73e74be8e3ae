/*
 * Renders the contact-us bottom sheet and exposes its user actions as flows for the shared
 * presenter contract. render fills the texts from the view model and attaches a
 * ContactUsClickListener to each tappable area. The didTap and didCollapsed methods hand out the
 * click flows and the base class's dismiss stream, which the shared side collects. On inflation
 * the sheet is set up against its bottom sheet and root views and expanded at once.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view

import android.content.Context
import android.util.AttributeSet
import app.contactus.ContactUsBottomSheetPresenter
import app.contactus.ContactUsBottomSheetVM
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.ContactUsBottomSheetBinding
import contactus.click.ContactUsClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ContactUsBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<ContactUsBottomSheetBinding>(
  context,
  attrs,
  defStyle,
  ContactUsBottomSheetBindingFactory
), ContactUsBottomSheetPresenter {

  /**
   * With no replay, a tap emitted before anyone collects is lost rather than delivered later; the
   * one-slot extra buffer lets a non-suspending tryEmit succeed while a collector is still busy.
   */
  val contactUsClicks: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
  val emailUsClicks: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
  val closeClicks: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

  override fun render(vm: ContactUsBottomSheetVM) {
    binding.apply {
      titleTv.text = vm.title
      contactUsTitle.text = vm.contactUsTitle
      emailUsTitle.text = vm.emailUsTitle
      emailUsSubTitle.text = vm.emailUsSubTitle
      // Listeners are created anew on every render, and the index (0, 1 or 2) is the only thing
      // that tells the three targets apart.
      contactUsContainer.setOnClickListener(ContactUsClickListener(this@ContactUsBottomSheetView, 0))
      emailUsContainer.setOnClickListener(ContactUsClickListener(this@ContactUsBottomSheetView, 1))
      closeBtn.setOnClickListener(ContactUsClickListener(this@ContactUsBottomSheetView, 2))
    }
  }

  /**
   * A drag-down dismissal arrives here through the base dismiss stream, separately from a
   * close-button tap.
   */
  override suspend fun didCollapsed(): Flow<Unit> {
    return dismissStreamAsFlow
  }

  override suspend fun didTapCloseBtn(): Flow<Unit> {
    return closeClicks
  }

  override suspend fun didTapContactUs(): Flow<Unit> {
    return contactUsClicks
  }

  override suspend fun didTapEmailUs(): Flow<Unit> {
    return emailUsClicks
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.bottomSheet, binding.root)
    expandBottomSheet()
  }
}
