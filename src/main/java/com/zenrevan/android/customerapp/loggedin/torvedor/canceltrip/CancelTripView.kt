/*
 * Bottom-sheet view that implements CancelTripPresenter. render copies a CancelTripVM's texts,
 * colours and submit-enabled state onto the bound widgets, while the did* and commentChanged
 * methods expose user input as Flows built from those same widgets. Reason radio buttons are built
 * from the first rendered model only, tracked by the reasonsAdded flag. onFinishInflate wires the
 * sheet layouts, expands the sheet and starts a coroutine that scrolls the reasons list down
 * whenever the keyboard opens.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatRadioButton
import bottomsheet.BaseBottomSheetView
import app.canceltrip.ui.CancelTripPresenter
import app.canceltrip.ui.CancelTripVM
import app.ui.colors.parse
import app.ui.binding2.CancelTripBinding
import app.ui.textchanges.textChanges
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.ui.radiogroup.itemSelection
import app.ui.text.KeyboardState
import app.ui.text.keyboardVisibilityStream
import app.insets.clicks
import app.insets.setTextWithVisibility

class CancelTripView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetView<CancelTripBinding>(context, attrs, defStyle, CancelTripBinding::bind),
  CancelTripPresenter {

  // Reason buttons are only added on the first render.
  private var reasonsAdded: Boolean = false

  override fun render(vm: CancelTripVM) {
    binding.title.text = vm.title
    binding.title.setTextColor(vm.titleTxtColor.parse())

    binding.chargeMessage.setTextWithVisibility(vm.chargeableMsg)
    binding.chargeMessage.setTextColor(vm.chargeableTxtColor.parse())

    binding.comment.hint = vm.commentLabel
    binding.comment.setHintTextColor(vm.commentLabelColor.parse())

    binding.submitButton.text = vm.submitBtnLabel
    binding.submitButton.isEnabled = vm.enableSubmitBtn

    binding.goBackButton.text = vm.goBackBtnLabel

    // Later renders skip this block, so a changed reasons list or reasonBtnColor does not alter
    // the buttons already in reasonsGroup.
    if (reasonsAdded.not()) {
      vm.reasons.forEach {
        val reason = AppCompatRadioButton(context)
        reason.text = it.name
        reason.supportButtonTintList = ColorStateList.valueOf(vm.reasonBtnColor.parse())
        binding.reasonsGroup.addView(reason)
      }
    }
    // Set even when vm.reasons was empty, in which case no later render adds any buttons.
    reasonsAdded = true
  }

  override fun commentChanged(): Flow<String> = binding.comment.textChanges()

  override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

  override fun didSelectReason(): Flow<Int> = binding.reasonsGroup.itemSelection()

  override fun didTapBack(): Flow<Unit> = binding.goBackButton.clicks()

  /**
   * Only the submit stream passes through viewClicksThrottle; back taps are emitted unthrottled.
   */
  override fun didTapSubmit(): Flow<Unit> = binding.submitButton.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()

    val bottomLyt = binding.bottomLayout
    val rootLyt = binding.rootLayout
    initDefaults(bottomLyt, rootLyt)
    expandBottomSheet()
    launch {
      scrollViewsToBottomWhenKeyboardOpens()
    }
  }

  private suspend fun scrollViewsToBottomWhenKeyboardOpens() {
    val rootLyt = binding.rootLayout
    // Runs as long as the launched coroutine lives; only OPEN states pass the filter, and each one
    // scrolls reasonsLayout to its bottom edge.
    rootLyt.keyboardVisibilityStream()
      .filter { state -> state == KeyboardState.OPEN }
      .collect {
        binding.reasonsLayout.fullScroll(ScrollView.FOCUS_DOWN)
      }
  }
}
