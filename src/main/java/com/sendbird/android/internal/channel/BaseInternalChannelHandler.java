/*
 * Internal callbacks for channel events: local message upserts and cancellations, update
 * acknowledgments, offset-timestamp changes and feedback updates. Every parameter is marked
 * non-null.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.caching.MessageUpsertResult;
import com.sendbird.android.message.BaseMessage;

import org.jetbrains.annotations.NotNull;

public interface BaseInternalChannelHandler {
    void onLocalMessageUpserted(@NotNull MessageUpsertResult result);

    void onLocalMessageCancelled(@NotNull BaseMessage message);

    void onMessageUpdateAckReceived(@NotNull BaseChannel channel, @NotNull BaseMessage message);

    void onMessageOffsetTimestampChanged(@NotNull BaseChannel channel);

    void onFeedbackUpdated(@NotNull BaseMessage message);
}
