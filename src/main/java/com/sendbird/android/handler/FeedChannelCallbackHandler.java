/*
 * Callback that receives a feed channel result and a possible error, both of them nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.exception.SendbirdException;

import org.jetbrains.annotations.Nullable;

public interface FeedChannelCallbackHandler {
    void onResult(@Nullable FeedChannel channel, @Nullable SendbirdException e);
}
