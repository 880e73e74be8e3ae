/*
 * Bridges item click and long-click callbacks to static BaseMessageListAdapter methods, passing
 * the bound adapter and message view holder along with the view, position and item.
 */
package chat.click;

import android.view.View;

import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class MessageItemListener implements OnItemClickListener, OnItemLongClickListener {
    public final BaseMessageListAdapter adapter;
    public final MessageViewHolder holder;

    public MessageItemListener(BaseMessageListAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The item is cast to String, so a non-String item throws ClassCastException before g
        // runs; onItemLongClick applies the same cast before calling e.
        BaseMessageListAdapter.g(this.adapter, this.holder, view, position, (String) item);
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {
        BaseMessageListAdapter.e(this.adapter, this.holder, view, position, (String) item);
    }
}
