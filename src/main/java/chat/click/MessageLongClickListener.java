/*
 * Long-click listener that hands its adapter, message view holder, payload string and the clicked
 * view to a static method of either the group or the open channel message adapter, chosen by type,
 * and returns that method's result as the handled flag.
 */
package chat.click;

import android.view.View;

import com.sendbird.uikit.activities.adapter.BaseMessageAdapter;
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;

public final class MessageLongClickListener implements View.OnLongClickListener {
    // 0 dispatches to the group channel adapter, anything else to the open channel adapter
    public final int type;
    public final BaseMessageAdapter adapter;
    public final MessageViewHolder holder;
    public final String payload;

    public MessageLongClickListener(BaseMessageAdapter adapter, MessageViewHolder holder, String payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The adapter is cast inside each branch, so type 0 needs a BaseMessageListAdapter and
        // every other type needs an OpenChannelMessageListAdapter.
        switch (this.type) {
            case 0:
                return BaseMessageListAdapter.b((BaseMessageListAdapter) this.adapter, this.holder, this.payload, view);
            default:
                return OpenChannelMessageListAdapter.a((OpenChannelMessageListAdapter) this.adapter, this.holder, this.payload, view);
        }
    }
}
