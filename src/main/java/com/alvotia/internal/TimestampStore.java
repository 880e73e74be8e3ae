/*
 * Keeps a list of timestamps in the persistent store under one cache key. addTimestamp and
 * readTimestamps each post their work to the dispatcher. Storing reads the current list, appends
 * the new value and writes the list back; reading returns the stored list and clears the entry.
 * Each operation reads and then writes the same key as two separate steps.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TimestampStore
{
    public final ThreadDispatcher dispatcher;

    public static final String cacheKey;

    public final void readTimestamps(final TimestampCallback callback)
    {
        dispatcher.post(() -> readStored(this, callback));
    }

    public static final void readStored(TimestampStore this_readStored, final Function1 callback)
    {
        PersistentStore store = SdkServices.persistentStore;
        final String key = cacheKey;
        EventSink cacheTarget =
                (EventSink) store.getJson(TimestampListReader.INSTANCE, key);

        // The entry is cleared before the callback runs, so a read done right after this one gets
        // null until a new timestamp is stored.
        store.putJson(key, null, TimestampListWriter.INSTANCE);
        List stored;

        if (cacheTarget != null)
        {
            stored = cacheTarget.items;
        }
        else
        {
            stored = null;
        }

        // The callback receives null when nothing was stored.
        callback.invoke(stored);
    }

    public final void addTimestamp(final long timeStamp)
    {
        dispatcher.post(() -> storeTimestamp(this, timeStamp));
    }

    public static final void storeTimestamp(TimestampStore this_storeTimestamp, final long timestamp)
    {
        PersistentStore store = SdkServices.persistentStore;
        final String key = cacheKey;
        EventSink cacheTarget =
                (EventSink) store.getJson(TimestampListReader.INSTANCE, key);
        List list;

        if (cacheTarget != null)
        {
            if ((list = cacheTarget.items) != null)
            {
                // Copied into a new mutable list, because the decoded list may not support add.
                List asItems =
                        CollectionsKt___CollectionsKt.toMutableList(list);

                if (asItems != null)
                {
                    list = asItems;
                }
                else
                {
                    list = new ArrayList();
                }
            }
            else
            {
                list = new ArrayList();
            }
        }
        else
        {
            list = new ArrayList();
        }

        // Appends at the end, so the list keeps insertion order; for example adding 5 to [3]
        // stores [3, 5].
        list.add(Long.valueOf(timestamp));

        store.putJson(key, new EventSink(list),
                TimestampListWriter.INSTANCE);
    }

    public TimestampStore(ThreadDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    static
    {
        // The key is read from LazyServices once when the class loads and is shared by all
        // instances.
        cacheKey = ((String) LazyServices.CACHE_KEY.getValue());
    }
}
