package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseFileMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.uikit.activities.viewholder.MessageType;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.internal.ui.viewholders.ParentMessageInfoViewHolder;
import com.sendbird.uikit.model.MessageListUIParams;
import com.sendbird.uikit.utils.MessageUtils;

/**
 * Adapter for a thread's message list. The last position may show the thread's parent message
 * instead of an ordinary message row.
 */
public final class ThreadListAdapter extends BaseMessageListAdapter {
    public ThreadListAdapter(@Nullable GroupChannel channel, @NonNull MessageListUIParams messageListParams) {
        super(channel, messageListParams);
    }

    /**
     * The view type of the message in the thread message list.
     *
     * Overrides the {@code getItemViewType} function in {@link BaseMessageListAdapter} so that the last item,
     * when it is a user or file message without a parent message, uses the parent message information view.
     *
     * @param position The position of the item within the adapter's data set of the item whose view type we want.
     * @return The view type of the item at {@code position} in its data set.
     */
    @Override
    public int getItemViewType(int position) {
        final BaseMessage message = getItem(position);
        // Only the last position can use the parent-info view. That message must also have no
        // parent of its own and be a user or file message. With 5 items, position 4 can qualify
        // and position 3 never does.
        if (position == getItemCount() - 1 && !MessageUtils.hasParentMessage(message) && (message instanceof UserMessage || message instanceof BaseFileMessage)) {
            return MessageType.VIEW_TYPE_PARENT_MESSAGE_INFO.getValue();
        }
        return super.getItemViewType(position);
    }

    /**
     * Overrides the {@code onBindViewHolder} function in {@link BaseMessageListAdapter} by setting click listeners to mention UI element
     * in parent message information view.
     *
     * @param holder The {@link MessageViewHolder} which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // The mention listener is set before the base bind runs, so it is already in place while
        // the holder is bound.
        if (holder instanceof ParentMessageInfoViewHolder) {
            ((ParentMessageInfoViewHolder) holder).setOnMentionClickListener(this::requestOpenUserInfo);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Overrides the {@code onCreateViewHolder} function in {@link BaseMessageListAdapter}.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
