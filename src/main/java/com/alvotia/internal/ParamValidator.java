/*
 * Filters input strings and lists against limits read from the live JsonConfig JSON. It returns
 * null or a shortened list rather than throwing.
 */
package com.alvotia.internal;

import kotlin.text.Regex;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class ParamValidator {
    public static final String KEY_MAX_LENGTH = (String) LazyServices.lengthKey.getValue();
    public static final String KEY_MAX_ITEMS = (String) LazyServices.itemsKey.getValue();
    public final JsonConfig config;

    public ParamValidator(JsonConfig config) {
        this.config = config;
    }

    public final String validateLength(String value) {
        if (value != null && value.length() != 0) {
            // The limit is read from config on each call. When the key is absent the limit is 250,
            // so a value of 251 characters becomes null.
            int maxLength = ((JSONObject) config.json.get()).optInt(KEY_MAX_LENGTH, 250);
            String REGEX = BaseKeys.KEY;
            int len = value.length();
            if (len < 0 || len > maxLength) {
                value = null;
            }
        }
        return value;
    }

    /**
     * Returns null for a non-empty value that does not fully match the BaseKeys.KEY regex; null
     * and empty input pass through unchanged.
     */
    public static String validatePattern(String value) {
        if (value != null && value.length() != 0) {
            String REGEX = BaseKeys.KEY;
            if (!new Regex(REGEX).matches(value)) {
                value = null;
            }
        }
        return value;
    }

    /**
     * Caps the list at the configured item count, which defaults to 3. With five items and an
     * empty list2, the first three are kept. Otherwise only items also found in list2 are kept, in
     * the order of list, and the result is then capped. A null or empty list is returned as it is.
     */
    public final List limitItems(List list, List list2) {
        if (list != null && !list.isEmpty()) {
            int maxItems = ((JSONObject) config.json.get()).optInt(KEY_MAX_ITEMS, 3);
            if (list.size() <= maxItems) {
                return list;
            }
            if (list2.isEmpty()) {
                return CollectionsKt.take(list, maxItems);
            }
            Set allowed = CollectionsKt.toSet(list2);
            return CollectionsKt.take(CollectionsKt.intersect(list, allowed), maxItems);
        }
        return list;
    }
}
