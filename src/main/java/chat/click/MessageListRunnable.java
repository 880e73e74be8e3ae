/*
 * Runnable that stores the arguments for one deferred call and makes that call in run, choosing
 * the target by an integer type. The first constructor packs an adapter, message lists, channel,
 * diff result, update handler and latch for one of four list adapter callbacks. The second
 * constructor reuses the same seven Object fields to hold a tracker, five strings and a throwable.
 * Because every field is typed Object, argument types are checked only by the casts in run.
 */
package chat.click;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;

import in.dortarix.hypersdk.core.SdkTracker;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class MessageListRunnable implements Runnable {
    // 0-3 select a list adapter callback, 4 is the tracker callback
    public final int type;
    /**
     * Holds the adapter in list mode or the SdkTracker in tracker mode; it is always the first
     * argument of the call made in run.
     */
    public final Object target;
    public final Object list;
    public final Object channel;
    public final Object diffResult;
    public final Object handler;
    public final Object pendingList;
    public final Object latch;

    public MessageListRunnable(RecyclerView.Adapter adapter, List list, BaseChannel channel, DiffUtil.DiffResult diffResult, OnMessageListUpdateHandler handler, List pendingList, CountDownLatch latch, int type) {
        this.type = type;
        this.target = adapter;
        this.list = list;
        this.channel = channel;
        this.diffResult = diffResult;
        this.handler = handler;
        this.pendingList = pendingList;
        this.latch = latch;
    }

    /**
     * Here the field names do not describe their contents: list, pendingList, channel, diffResult,
     * handler and latch take the arguments in constructor order, and run reads them back in that
     * same order, so the tracker receives first, second, third, throwable, fourth and fifth
     * unchanged.
     */
    public MessageListRunnable(SdkTracker tracker, String first, String second, String third, Throwable throwable, String fourth, String fifth) {
        this.type = 4;
        this.target = tracker;
        this.list = first;
        this.pendingList = second;
        this.channel = third;
        this.diffResult = throwable;
        this.handler = fourth;
        this.latch = fifth;
    }

    @Override
    public final void run() {
        // Each case casts the channel to that adapter's own channel type, so a type 1 runnable
        // built with a GroupChannel throws ClassCastException only when run executes, not at
        // construction.
        switch (this.type) {
            case 0:
                BaseMessageListAdapter.a((BaseMessageListAdapter) this.target, (List) this.list, (GroupChannel) this.channel, (DiffUtil.DiffResult) this.diffResult, (OnMessageListUpdateHandler) this.handler, (List) this.pendingList, (CountDownLatch) this.latch);
                return;
            case 1:
                OpenChannelMessageListAdapter.c((OpenChannelMessageListAdapter) this.target, (List) this.list, (OpenChannel) this.channel, (DiffUtil.DiffResult) this.diffResult, (OnMessageListUpdateHandler) this.handler, (List) this.pendingList, (CountDownLatch) this.latch);
                return;
            case 2:
                ChatNotificationListAdapter.c((ChatNotificationListAdapter) this.target, (List) this.list, (GroupChannel) this.channel, (DiffUtil.DiffResult) this.diffResult, (OnMessageListUpdateHandler) this.handler, (List) this.pendingList, (CountDownLatch) this.latch);
                return;
            case 3:
                FeedNotificationListAdapter.b((FeedNotificationListAdapter) this.target, (List) this.list, (FeedChannel) this.channel, (DiffUtil.DiffResult) this.diffResult, (OnMessageListUpdateHandler) this.handler, (List) this.pendingList, (CountDownLatch) this.latch);
                return;
            // Every type outside 0 to 3 lands here, not just 4.
            default:
                SdkTracker.s((SdkTracker) this.target, (String) this.list, (String) this.pendingList, (String) this.channel, (Throwable) this.diffResult, (String) this.handler, (String) this.latch);
                return;
        }
    }
}
