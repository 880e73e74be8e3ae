/*
 * Serializes a FlaggedItemList to JSON, with the items as an array of entry objects under
 * ITEMS_KEY and the active flag under ACTIVE_KEY. Each entry writes its nullable fields only when
 * they are set, using key names from RecordKeys, and always writes enabled. Any exception from the
 * JSON calls escapes unwrapped through rethrow.
 */
package com.alvotia.internal;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VisitListJson {
    public static final String ITEMS_KEY = ByteDecoder.decryptToString(new byte[0]);
    public static final String ACTIVE_KEY = ByteDecoder.decryptToString(new byte[0]);

    public static JSONObject toJson(FlaggedItemList item) {
        try {
            JSONObject obj = new JSONObject();
            // A null list omits the key, while an empty list writes an empty array.
            if (item.items != null) {
                JSONArray itemsArray = new JSONArray();
                Iterator itemIterator = item.items.iterator();
                while (itemIterator.hasNext()) {
                    EntryRecord entry = (EntryRecord) itemIterator.next();
                    String nameKey = RecordKeys.NAME;
                    JSONObject entryObj = new JSONObject();
                    String name = entry.name;
                    if (name != null) {
                        entryObj.put(RecordKeys.NAME, name);
                    }
                    String label = entry.label;
                    if (label != null) {
                        entryObj.put(RecordKeys.LABEL, label);
                    }
                    String kind = entry.kind;
                    if (kind != null) {
                        entryObj.put(RecordKeys.KIND, kind);
                    }
                    // Numeric wrappers are unboxed so the JSON holds a plain int or long; a count
                    // of 3 is written as 3, and a null count leaves the key out.
                    Integer count = entry.count;
                    if (count != null) {
                        entryObj.put(RecordKeys.COUNT, count.intValue());
                    }
                    Long timestamp = entry.timestamp;
                    if (timestamp != null) {
                        entryObj.put(RecordKeys.TIMESTAMP, timestamp.longValue());
                    }
                    String tag = entry.tag;
                    if (tag != null) {
                        entryObj.put(RecordKeys.TAG, tag);
                    }
                    // enabled is written without a null check, unlike the fields above.
                    entryObj.put(RecordKeys.ENABLED, entry.enabled);
                    // Tags are copied one by one into a fresh array, and a null tag list omits the
                    // TAGS key.
                    if (entry.tags != null) {
                        JSONArray tagsArray = new JSONArray();
                        Iterator tagIterator = entry.tags.iterator();
                        while (tagIterator.hasNext()) {
                            String tagValue = (String) tagIterator.next();
                            tagsArray.put(tagValue);
                        }
                        entryObj.put(RecordKeys.TAGS, tagsArray);
                    }
                    Long updatedAt = entry.updatedAt;
                    if (updatedAt != null) {
                        entryObj.put(RecordKeys.UPDATED_AT, updatedAt.longValue());
                    }
                    // Entries keep the iteration order of the source list.
                    itemsArray.put(entryObj);
                }
                obj.put(ITEMS_KEY, itemsArray);
            }
            Boolean active = item.active;
            // A null active flag leaves ACTIVE_KEY out instead of writing false.
            if (active != null) {
                obj.put(ACTIVE_KEY, active.booleanValue());
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
