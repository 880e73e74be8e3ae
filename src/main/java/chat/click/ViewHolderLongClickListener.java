/*
 * Long-click listener shared by five list adapters: type picks the static method to call, and
 * adapter and holder are stored as Object so one class fits every pairing. Types 0 to 2 return the
 * called method's own result as the handled flag. Types 3 and above report the click as handled in
 * every case.
 */
package chat.click;

import android.view.View;

import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.activities.adapter.EmojiReactionListAdapter;
import com.sendbird.uikit.activities.adapter.OpenChannelListAdapter;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter;
import com.sendbird.uikit.internal.ui.viewholders.ChatNotificationViewHolder;
import com.sendbird.uikit.internal.ui.viewholders.FeedNotificationViewHolder;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    // Selects which adapter callback handles the long click
    public final int type;
    public final Object adapter;
    public final Object holder;

    /**
     * For types 0 to 2 the second argument must be the adapter and the third the view holder; for
     * types 3 and above the casts in onLongClick read them the other way round, with the view
     * holder second and the adapter third.
     */
    public ViewHolderLongClickListener(int type, Object adapter, Object holder) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        switch (this.type) {
            case 0:
                handled = ChannelListAdapter.b((ChannelListAdapter) this.adapter, (BaseViewHolder) this.holder, view);
                break;
            case 1:
                handled = EmojiReactionListAdapter.a((EmojiReactionListAdapter) this.adapter, (BaseViewHolder) this.holder, view);
                break;
            case 2:
                handled = OpenChannelListAdapter.b((OpenChannelListAdapter) this.adapter, (BaseViewHolder) this.holder, view);
                break;
            case 3:
                ChatNotificationListAdapter.b((ChatNotificationViewHolder) this.adapter, (ChatNotificationListAdapter) this.holder, view);
                handled = true;
                break;
            // Reached by every type other than 0 to 3, including negative values.
            default:
                FeedNotificationListAdapter.d((FeedNotificationViewHolder) this.adapter, (FeedNotificationListAdapter) this.holder, view);
                handled = true;
        }

        return handled;
    }
}
