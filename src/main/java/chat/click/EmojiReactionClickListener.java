/*
 * Click listener that forwards each click, with its adapter, view holder and the clicked view, to
 * one of two static EmojiReactionListAdapter methods chosen by an integer fixed at construction.
 */
package chat.click;

import android.view.View;

import com.sendbird.uikit.activities.adapter.EmojiReactionListAdapter;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;

public final class EmojiReactionClickListener implements View.OnClickListener {
    // Selects which adapter callback handles the click
    public final int type;
    public final EmojiReactionListAdapter adapter;
    public final BaseViewHolder holder;

    public EmojiReactionClickListener(EmojiReactionListAdapter adapter, BaseViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects b; every other value, negative ones included, falls through to c.
        switch (this.type) {
            case 0:
                EmojiReactionListAdapter.b(this.adapter, this.holder, view);
                return;
            default:
                EmojiReactionListAdapter.c(this.adapter, this.holder, view);
                return;
        }
    }
}
