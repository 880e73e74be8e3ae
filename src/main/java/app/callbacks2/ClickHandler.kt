/*
 * Turns one View.OnClickListener class into many click callbacks: the kind number fixed at
 * construction picks a branch, and target is cast to that branch's type only when a click arrives.
 * A mismatched kind and target therefore fails with ClassCastException on click, not at
 * construction. Several branches forward the click by calling performClick on another view, which
 * runs that view's own listener. Others complete a pending result, dismiss a dialog, or scroll a
 * list back to its first item.
 */
package app.callbacks2

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.sendbird.uikit.activities.adapter.EmojiListAdapter
import com.sendbird.uikit.fragments.BannedUserListFragment
import com.sendbird.uikit.fragments.ChannelPushSettingFragment
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.fragments.ModerationFragment
import com.sendbird.uikit.fragments.MutedMemberListFragment
import com.sendbird.uikit.fragments.OpenChannelBannedUserListFragment
import com.sendbird.uikit.fragments.OpenChannelModerationFragment
import com.sendbird.uikit.fragments.OpenChannelMutedParticipantListFragment
import com.sendbird.uikit.fragments.OpenChannelOperatorListFragment
import com.sendbird.uikit.fragments.OperatorListFragment
import com.sendbird.uikit.fragments.ParticipantListFragment
import com.sendbird.uikit.internal.ui.messages.ImageFileView
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView
import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserView
import app.chat.input.ToolbarChannelHeaderComponent
import app.dialog.OrderCancelledDialog
import app.zalviria.ZalviRiaAdapter
import app.razorpay2.FareRevisedConfirmationAlert
import tooltip.TooltipView
import kotlin.coroutines.resume

class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Every kind outside 0 through 28, including negatives, falls to the else branch, which casts
    // target to NavDirections and passes it with the clicked view to Navigation.a.
    when (kind) {
      // Clicking the row root runs the listener set in FrequencyQuestionViewHolder's init, which
      // publishes bindingAdapterPosition + 1 to clickStream; for the row at position 2 that is 3.
      0 -> (target as FrequencyQuestionAdapter.FrequencyQuestionViewHolder).binding.root.performClick()

      1 -> (target as ZalviRiaAdapter.ViewHolder).binding.root.performClick()

      // The emitter is completed before the dialog is dismissed, and it signals completion only,
      // with no value.
      2 -> (target as OrderCancelledDialog).run { emitter.onComplete(); dismiss() }

      3 -> EmojiListAdapter.b(target as EmojiListAdapter, view)

      4 -> (target as BannedUserListFragment).shouldActivityFinish()

      5 -> (target as AlertDialog).dismiss()

      6 -> (target as ChannelPushSettingFragment).shouldActivityFinish()

      7 -> (target as ChatNotificationChannelFragment).shouldActivityFinish()

      8 -> (target as ChatNotificationListComponent).scrollToFirst()

      9 -> (target as FeedNotificationChannelFragment).shouldActivityFinish()

      10 -> (target as FeedNotificationListComponent).scrollToFirst()

      11 -> (target as MemberListFragment).shouldActivityFinish()

      12 -> (target as ModerationFragment).shouldActivityFinish()

      13 -> (target as MutedMemberListFragment).shouldActivityFinish()

      14 -> (target as OpenChannelBannedUserListFragment).shouldActivityFinish()

      15 -> (target as OpenChannelModerationFragment).shouldActivityFinish()

      16 -> (target as OpenChannelMutedParticipantListFragment).shouldActivityFinish()

      17 -> (target as OpenChannelOperatorListFragment).shouldActivityFinish()

      18 -> (target as OperatorListFragment).shouldActivityFinish()

      19 -> (target as ParticipantListFragment).shouldActivityFinish()

      20 -> (target as TooltipView).onDismiss.invoke()

      // Only this branch dereferences view with !!, so kind 21 needs a non-null view or it throws
      // NullPointerException.
      21 -> (target as ToolbarChannelHeaderComponent).onLeftButtonClicked(view!!)

      // Resumes the suspended caller with true first, then dismisses the alert.
      22 -> (target as FareRevisedConfirmationAlert).run { resultContinuation.resume(true); dismiss() }

      23 -> (target as ImageFileView).performClick()

      // Kinds 24 to 26 send the click to the message view's contentPanel, so that panel's own
      // listener runs as if it had been tapped.
      24 -> (target as MyUserMessageView).binding.contentPanel.performClick()

      25 -> (target as OpenChannelUserMessageView).binding.contentPanel.performClick()

      26 -> (target as OtherUserMessageView).binding.contentPanel.performClick()

      27 -> (target as ParentMessageInfoView).binding.voiceMessage.callOnPlayerButtonClick()

      28 -> EmojiReactionUserView.a(target as EmojiReactionUserView, view)
      else -> Navigation.a(target as NavDirections,
        view)
    }
  }
}
