/*
 * Bottom-sheet view for the AddCancelContract. render turns a PelnoRiaVM into two locale-specific
 * animations, a note with a bold part, and the text and enabled state of the add and cancel
 * buttons. Taps leave the view only as throttled flows from didTapAdd and didTapCancel, and the
 * view keeps no state beyond its binding.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.dratatro

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.dialog4.AddCancelContract
import app.dialog4.PelnoRiaVM
import app.dialog4.PelnoRiaVM.AppLanguage as AppLanguage2
import app.insets.clicks
import app.resources.AnimationResourceIds
import app.ui.binding2.DrataTroBinding
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import spans.setBoldSpan
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class PelnoRiaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  BaseBottomSheetView<DrataTroBinding>(context, attrs, defStyle, DrataTroBinding::bind), AddCancelContract
{
  override fun render(vm: PelnoRiaVM) {
    with(binding) {
      // Both when expressions cover only English and Hindi, so any new AppLanguage value stops
      // this from compiling until animations are chosen for it.
      podVisualAnimation.setAnimation(
        when (vm.animationLocale) {
          AppLanguage2.English -> AnimationResourceIds.pod_visual_english
          AppLanguage2.Hindi -> AnimationResourceIds.pod_visual_hindi
        }
      )
      podTextAnimation.setAnimation(
        when (vm.animationLocale) {
          AppLanguage2.English -> AnimationResourceIds.pod_text_animation_english
          AppLanguage2.Hindi -> AnimationResourceIds.pod_text_animation_hindi
        }
      )
      // The full message is noteMsgTxt, and setBoldSpan receives noteTxt to bold within it.
      podNote.text = SpannableStringBuilder(vm.noteMsgTxt).apply {
        setBoldSpan(vm.noteTxt)
      }
      addButton.setText(vm.addTxt)
      cancelButton.setText(vm.cancelTxt)
      // One flag gates both buttons, so they are always enabled or disabled together.
      addButton.isEnabled = vm.actionButtonsEnabled
      cancelButton.isEnabled = vm.actionButtonsEnabled
    }
  }
  // Each call builds a new flow from the button's clicks, passed through viewClicksThrottle.
  override fun didTapAdd(): Flow<Unit> {
    return binding.addButton.clicks().viewClicksThrottle()
  }
  override fun didTapCancel(): Flow<Unit> {
    return binding.cancelButton.clicks().viewClicksThrottle()
  }
}
