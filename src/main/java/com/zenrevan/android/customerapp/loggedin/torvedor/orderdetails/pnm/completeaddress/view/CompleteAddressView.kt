/*
 * A bottom-sheet form for completing an address. render copies a CompleteAddressVM into the
 * labels, the hints, the two editable fields and the confirm button. User input goes back out as
 * flows of text changes and throttled clicks. On inflation the sheet is set up and expanded, and a
 * coroutine starts that scrolls the content to the bottom when the keyboard opens.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view

import address.complete.AddressFormEvents
import address.complete.CompleteAddressVM
import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.CompleteAddressBinding2
import bottomsheet.BaseBottomSheetView
import completeaddress.scroll.KeyboardOpenFilter
import completeaddress.scroll.ScrollToBottomCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.ui.textchanges.textChanges
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.keyboardVisibilityStream
import app.ui.text.updateText

class CompleteAddressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<CompleteAddressBinding2>(
  context, attrs, defStyle, CompleteAddressBinding2::bind
), AddressFormEvents {
  override fun render(vm: CompleteAddressVM) {
    binding.titleText.text = vm.title
    binding.addressTitle.text = vm.addressTitle
    binding.address.text = vm.address
    binding.completeAddressForm.addressLineTIL.hint = vm.addressLinOneHintText
    // The edit texts are written through updateText rather than by assigning text directly, as the
    // labels are.
    binding.completeAddressForm.addressLineEditText.updateText(vm.addressLineOneValue)

    binding.completeAddressForm.commentsTIL.hint = vm.commentHintText
    binding.completeAddressForm.commentEditText.updateText(vm.commentValue)

    binding.confirmButton.isEnabled = vm.isConfirmButtonEnabled
    binding.confirmButton.text = vm.confirmButtonLabel
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.bottomLayout, binding.rootLayout)
    expandBottomSheet()
    // The collection suspends for as long as the keyboard stream keeps emitting, so it runs in its
    // own coroutine instead of blocking onFinishInflate.
    launch {
      scrollViewsToBottomWhenKeyboardOpens()
    }
  }

  private suspend fun scrollViewsToBottomWhenKeyboardOpens() {
    // Keyboard visibility events pass through KeyboardOpenFilter, and each event that gets through
    // goes to a ScrollToBottomCollector built around this view.
    binding.rootLayout
      .keyboardVisibilityStream()
      .let { KeyboardOpenFilter(it) }
      .collect(ScrollToBottomCollector(this))
  }

  override fun didTapConfirm(): Flow<Unit> {
    return binding.confirmButton.clicks().viewClicksThrottle()
  }

  override fun didTapDismissOrClose(): Flow<Unit> {
    // The throttled close-button clicks and the sheet's dismiss stream are merged, so either
    // source yields a Unit on one flow.
    return merge(
      binding.closeButton.clicks().viewClicksThrottle(),
      dismissStreamAsFlow
    )
  }

  /**
   * This flow and the comment flow below are not throttled.
   */
  override fun didUpdateAddressLineOne(): Flow<String> {
    return binding.completeAddressForm.addressLineEditText.textChanges()
  }

  override fun didUpdateComment(): Flow<String> {
    return binding.completeAddressForm.commentEditText.textChanges()
  }
}
