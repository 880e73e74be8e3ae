/*
 * Decides whether a loaded page of messages still leaves a gap before a target timestamp, using
 * the createdAt values at the two ends of the list. shouldFillMore builds a range from the oldest
 * and latest timestamps, and it gets these from the two helpers. Each helper reads only the first
 * and last message, so its result holds only when the list is sorted by createdAt, in either
 * direction.
 */
package com.sendbird.android.collection;

import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.message.BaseMessage;

import java.util.Collection;
import java.util.List;

import kotlin.ranges.LongRange;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class BaseMessageCollectionKt {
    // Only a full page whose timestamp range does not contain endTs needs more messages.
    public static final boolean _access$shouldFillMore(List<? extends BaseMessage> list, int requestLimit, long endTs) {
        String logMessage = "BaseMessageCollection::shouldFillMore(). list size=" + list.size() + ", requestLimit: " + requestLimit
                + ", endTs=" + endTs;
        boolean shouldFill = false;
        Logger.dev(logMessage);
        Collection<? extends BaseMessage> messages = list;
        // A list shorter than requestLimit returns false at once, without reading any timestamps.
        if (messages.size() >= requestLimit) {
            LongRange range = new LongRange(getOldestTsIfSorted(messages), getLatestTsIfSorted(messages));
            long first = range.getFirst();
            // Example: ends at 100 and 300 with endTs 350 leave the flag false here, and the XOR
            // below turns it true; endTs 200 sets it true here, and the XOR turns it false.
            if (endTs <= range.getLast() && first <= endTs) {
                shouldFill = true;
            }
            shouldFill ^= true;
        }
        return shouldFill;
    }

    static final long getLatestTsIfSorted(Collection<? extends BaseMessage> messages) {
        Logger.dev("getLatestTs(). size: " + messages.size());
        if (messages.isEmpty()) {
            return 0L;
        }
        Pair<BaseMessage, BaseMessage> messagePair = new Pair<>(CollectionsKt.first(messages), CollectionsKt.last(messages));
        Logger.dev("getLatestTs(). firstMessage: [" + messagePair.getFirst().getMessageId() + "/" + messagePair.getFirst().getCreatedAt() + "], lastMessage: [" + messagePair.getSecond().getMessageId() + "/" + messagePair.getSecond().getCreatedAt() + "]");
        // Taking the max of the two ends gives the latest time whether the list is ascending or
        // descending.
        return Math.max(messagePair.getFirst().getCreatedAt(), messagePair.getSecond().getCreatedAt());
    }

    static final long getOldestTsIfSorted(Collection<? extends BaseMessage> messages) {
        Logger.dev("getOldestTs(). size: " + messages.size());
        if (messages.isEmpty()) {
            // With the 0 from getLatestTsIfSorted, an empty list gives the empty range
            // MAX_VALUE..0, which contains no endTs.
            return Long.MAX_VALUE;
        }
        Pair<BaseMessage, BaseMessage> messagePair = new Pair<>(CollectionsKt.first(messages), CollectionsKt.last(messages));
        Logger.dev("getOldest(). firstMessage: [" + messagePair.getFirst().getMessageId() + "/" + messagePair.getFirst().getCreatedAt() + "], lastMessage: [" + messagePair.getSecond().getMessageId() + "/" + messagePair.getSecond().getCreatedAt() + "]");
        return Math.min(messagePair.getFirst().getCreatedAt(), messagePair.getSecond().getCreatedAt());
    }
}
