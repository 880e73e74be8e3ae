/*
 * Callable that defers one list-update call to a static method of BaseMessageListAdapter or
 * OpenChannelMessageListAdapter. It passes the adapter, the current channel, the old and new
 * message lists, the new channel and the update handler. Once that call returns, the result is
 * Boolean.TRUE, so a failure shows up only as an exception thrown from call.
 */
package chat.click;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.activities.adapter.BaseMessageAdapter;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;

import java.util.List;
import java.util.concurrent.Callable;

public final class MessageListUpdateTask implements Callable {
    // 0 dispatches to the group channel adapter, anything else to the open channel adapter
    public final int type;
    public final BaseMessageAdapter adapter;
    public final BaseChannel channel;
    public final List oldList;
    public final List newList;
    public final BaseChannel newChannel;
    public final OnMessageListUpdateHandler handler;

    public MessageListUpdateTask(BaseMessageAdapter adapter, BaseChannel channel, List oldList, List newList, BaseChannel newChannel, OnMessageListUpdateHandler handler, int type) {
        this.type = type;
        this.adapter = adapter;
        this.channel = channel;
        this.oldList = oldList;
        this.newList = newList;
        this.newChannel = newChannel;
        this.handler = handler;
    }

    @Override
    public final Object call() throws InterruptedException {
        switch (this.type) {
            case 0:
                // The adapter and both channels are cast to the group types, so a type 0 task
                // built with an OpenChannel throws ClassCastException here; the default branch
                // needs the open types instead.
                BaseMessageListAdapter.d((BaseMessageListAdapter) this.adapter, (GroupChannel) this.channel, this.oldList, this.newList, (GroupChannel) this.newChannel, this.handler);
                return Boolean.TRUE;
            default:
                OpenChannelMessageListAdapter.b((OpenChannelMessageListAdapter) this.adapter, (OpenChannel) this.channel, this.oldList, this.newList, (OpenChannel) this.newChannel, this.handler);
                return Boolean.TRUE;
        }
    }
}
