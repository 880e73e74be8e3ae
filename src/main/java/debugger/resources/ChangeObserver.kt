/*
 * Acts as an androidx Observer that sends each emitted value to a Sendbird UIKit component,
 * fragment or view model, choosing the call by the integer kind fixed at construction. Kind and
 * target must match: the target is cast to the type that kind expects only when a value arrives,
 * so a mismatch throws in onChanged rather than at construction. Most kinds cast the value to a
 * GroupChannel, FeedChannel, OpenChannel, list, status or Boolean before passing it on. Some kinds
 * ignore the value and use the emission only as a trigger.
 */
package debugger.resources

import androidx.lifecycle.Observer
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.uikit.fragments.ChannelPushSettingFragment
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.fragments.ChatNotificationChannelFragment
import com.sendbird.uikit.fragments.FeedNotificationChannelFragment
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.uikit.fragments.OpenChannelFragment
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationHeaderComponent
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationHeaderComponent
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent
import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent
import com.sendbird.uikit.log.Logger
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent
import com.sendbird.uikit.modules.components.InviteUserListComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.modules.components.MessageThreadHeaderComponent
import com.sendbird.uikit.modules.components.ModerationListComponent
import com.sendbird.uikit.modules.components.OpenChannelHeaderComponent
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent
import com.sendbird.uikit.modules.components.ThreadListComponent
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel
import com.sendbird.uikit.widgets.StatusFrameView

/** Forwards a changed value to the target picked by [kind] */
class ChangeObserver(val target: Any, val kind: Int) : Observer<Any?> {

  /**
   * The suppression covers the cast of the target to a function type and the List<Nothing> casts,
   * which erasure cannot check beyond the outer type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    // The branches are tried by value of kind, so one observer always takes the same path for
    // every emission.
    when (this.kind) {
      // Kinds 0 to 3 share one path: the target must be a one-argument function, which gets the
      // value unchanged, and its result is discarded.
      0, 1, 2, 3 -> {
        (this.target as (Any?) -> Any?).invoke(value)
      }
      // The value is cast to a non-null GroupChannel, so a null emission throws here.
      4  -> {
        (this.target as MessageListComponent).notifyChannelChanged(value as GroupChannel)
      }
      // Unlike kind 4, a null channel is skipped and the header is not notified.
      5  -> {
        (value as GroupChannel?)?.let { (this.target as ChannelHeaderComponent).notifyChannelChanged(it) }
      }
      // Only the outer List type is checked, and the elements are handed over as they are.
      6  -> {
        (this.target as ChannelListComponent).notifyDataSetChanged(value as List<Nothing>)
      }
      // Kinds 7, 10, 12, 17 and 27 ignore the value, so any emission, even null, calls
      // shouldActivityFinish.
      7  -> {
        (this.target as ChannelPushSettingFragment).shouldActivityFinish()
      }
      8  -> {
        (this.target as ChannelPushSettingComponent).notifyChannelChanged(value as GroupChannel)
      }
      9  -> {
        (this.target as ChannelSettingsMenuComponent).notifyChannelChanged(value as GroupChannel)
      }
      10 -> {
        (this.target as ChannelSettingsFragment).shouldActivityFinish()
      }
      11 -> {
        (this.target as ChannelSettingsInfoComponent).notifyChannelChanged(value as GroupChannel)
      }
      12 -> {
        (this.target as ChatNotificationChannelFragment).shouldActivityFinish()
      }
      13 -> {
        (this.target as ChatNotificationHeaderComponent).notifyChannelChanged(value as GroupChannel)
      }
      14 -> {
        (this.target as ChatNotificationListComponent).notifyChannelChanged(value as GroupChannel)
      }
      15 -> {
        (this.target as NotificationStatusComponent).notifyStatusChanged(value as StatusFrameView.Status)
      }
      16 -> {
        (this.target as CreateChannelUserListComponent).notifyDataSetChanged(value as List<Nothing>)
      }
      17 -> {
        (this.target as FeedNotificationChannelFragment).shouldActivityFinish()
      }
      18 -> {
        (this.target as FeedNotificationListComponent).notifyChannelChanged(value as FeedChannel)
      }
      19 -> {
        (this.target as FeedNotificationHeaderComponent).notifyChannelChanged(value as FeedChannel)
      }
      20 -> {
        (this.target as InviteUserListComponent).notifyDataSetChanged(value as List<Nothing>)
      }
      21 -> {
        // The value must be a non-null Boolean; false does nothing and null throws on the cast.
        if (value as Boolean) {
          (this.target as MemberListFragment).shouldActivityFinish()
        }
      }
      22 -> {
        val list = value as List<Nothing>
        val fragment = this.target as MessageSearchFragment
        // For example, a result list of 3 logs "++ search result size : 3" before the fragment
        // receives it.
        Logger.dev("++ search result size : %s", list.size)
        fragment.onSearchResultReceived(list)
      }
      23 -> {
        (this.target as ThreadListComponent).notifyChannelChanged(value as GroupChannel)
      }
      24 -> {
        (this.target as MessageThreadHeaderComponent).notifyChannelChanged(value as GroupChannel)
      }
      25 -> {
        (this.target as ModerationListComponent).notifyChannelChanged(value as GroupChannel)
      }
      // The value is ignored, and every emission makes the view model load again from its first
      // page.
      26 -> {
        (this.target as OpenChannelBannedUserListViewModel).loadInitial()
      }
      27 -> {
        (this.target as OpenChannelFragment).shouldActivityFinish()
      }
      // Kind 28 and the else branch both expect an OpenChannel, and every kind outside 0 to 28,
      // negatives included, reaches the else branch with an OpenChannelHeaderComponent target.
      28 -> {
        (this.target as OpenChannelMessageListComponent).notifyChannelChanged(value as OpenChannel)
      }
      else -> {
        (this.target as OpenChannelHeaderComponent).notifyChannelChanged(value as OpenChannel)
      }
    }
  }
}
