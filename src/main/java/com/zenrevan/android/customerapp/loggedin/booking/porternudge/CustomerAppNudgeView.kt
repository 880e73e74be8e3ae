package com.zenrevan.android.customerapp.loggedin.booking.porternudge

import app.alerts.AlertActions
import app.alerts.NudgeState
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.recycler.BaseFrameLayout
import app.ui.binding2.NudgeAlertBinding
import kotlinx.coroutines.flow.Flow
import nudge2.ReminderType
import app.resources.DrawableIds
import spans.SpanUtils
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

class CustomerAppNudgeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<NudgeAlertBinding>(
  context,
  attrs,
  defStyle,
  NudgeAlertBinding::bind
),
  AlertActions {

  /**
   * Emits when user taps on the primary action
   */
  override fun didTapPrimaryAction(): Flow<Unit> =
    binding.primaryActionTv.clicks().viewClicksThrottle()

  /**
   * Emits when user taps on the dismiss button
   */
  override fun didTapDismiss(): Flow<Unit> =
    binding.dismissBtn.clicks().viewClicksThrottle()

  /**
   * The when is exhaustive, so a new ReminderType will not compile until it gets a drawable here.
   */
  companion object {
    /**
     * Maps a [ReminderType] to the drawable shown in the Alert
     */
    fun iconForNudge(reminderType: ReminderType): Int =
      when (reminderType) {
        ReminderType.PAYMENT_DUES -> DrawableIds.ic_nudge_paydues
        ReminderType.UNSERVICEABLE -> DrawableIds.ic_nudge_unserviceable
        ReminderType.NOTIFICATION -> DrawableIds.ic_nudge_notification
      }
  }

  /**
   * Takes in a [NudgeState] and renders the corresponding state
   * [NudgeState.NoNudgeState] == hide the alert
   * [NudgeState.ActionNudgeState] == show the alert with details from State like Title, Description, CTA
   * [NudgeState.InfoNudgeState] == show the alert with details from State like message, text to be bolded, icon
   */
  override fun render(vm: NudgeState) {
    // NoNudgeState hides the whole alert layout and returns early. Any other state makes the
    // layout visible before its branch fills it.
    val hide = vm is NudgeState.NoNudgeState
    with(binding.alertLyt) {
      setVisibility(!hide)
      if (hide) {
        // early return
        return
      }
    }
    // Action nudge should render elements from the state [NudgeState.ActionNudgeState]
    when (vm) {
      is NudgeState.ActionNudgeState -> with(binding) {
        // Both branches set the visibility of nudgeAlertGroup and infoTv, because the view can
        // switch between action and info states.
        nudgeAlertGroup.isVisible = true
        infoTv.isVisible = false
        illustration.setImageResource(iconForNudge(vm.nudgeIllustration))
        errorTitle.text = vm.title
        errorDescTv.text = vm.description
        primaryActionTv.setTextWithVisibility(vm.primaryActionTxt)
      }

      // Info nudge should render elements from the [NudgeState.InfoNudgeState]
      is NudgeState.InfoNudgeState -> with(binding) {
        nudgeAlertGroup.isVisible = false
        illustration.setImageResource(iconForNudge(vm.nudgeIllustration))
        infoTv.isVisible = true
        // The builder lets the bold span be applied to the boldSpanText part of the message in
        // place.
        val spannableText = SpannableStringBuilder(vm.message)
        SpanUtils.setBoldSpan(spannableText, vm.boldSpanText)
        infoTv.text = spannableText
      }

      NudgeState.NoNudgeState -> binding.alertLyt.isVisible = false
    }
  }
}
