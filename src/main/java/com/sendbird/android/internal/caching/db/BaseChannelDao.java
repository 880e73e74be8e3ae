/*
 * Storage contract for channels keyed by channel URL: look up, fetch all, upsert, delete in bulk,
 * and load group channels page by page for a list query. Loading takes a limit and a nullable
 * offset that is either a long or a string, and it may throw SendbirdException.
 */
package com.sendbird.android.internal.caching.db;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.utils.Either;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseChannelDao extends BaseDao {
    boolean hasChannel(@NotNull String channelUrl);

    @Nullable
    BaseChannel get(@NotNull String channelUrl);

    @NotNull
    List<BaseChannel> fetchAll();

    @NotNull
    List<GroupChannel> loadChannels(@NotNull GroupChannelListQuery query, int limit, @Nullable Either<Long, String> offset) throws SendbirdException;

    int deleteAll(@NotNull List<String> channelUrls);

    long upsert(@NotNull BaseChannel channel);
}
