/*
 * Loads a list cached as JSON under a fixed key, using a codec descriptor built from a mapper, a
 * parser and a store name. loadList returns a mutable copy of that list, or a new empty list when
 * nothing is stored.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListCacheReader {
    public static final String CACHE_KEY = (String) LazyStrings.cacheKey.getValue();
    public static final String STORE_NAME = (String) LazyStrings.storeName.getValue();
    public final CodecDescriptor store = new CodecDescriptor(EventJsonMapper2.INSTANCE, UsageEventParser.INSTANCE, STORE_NAME);

    public final List loadList() {
        StorageEditor editor = StorageProvider.instance;
        String key = CACHE_KEY;
        List list = (List) editor.getJson(new DeserializeFromJsonListFunction(this.store), key);
        if (list != null) {
            // The copy means later changes by the caller don't alter the list that storage
            // returned.
            List mutableList = CollectionsKt.toMutableList(list);
            if (mutableList != null) {
                return mutableList;
            }
        }
        return new ArrayList();
    }
}
