/*
 * Converts an IdentifierRecord to a JSONObject, writing only its non-null fields under four key
 * strings that are resolved once when the class loads.
 */
package com.alvotia.internal;

import org.json.JSONObject;

public abstract class ClientInfoJson {
    public static final String NAME_KEY = ByteDecoder.decryptToString(new byte[0]);
    public static final String VALUE_KEY = ByteDecoder.decryptToString(new byte[0]);
    public static final String TYPE_KEY = ByteDecoder.decryptToString(new byte[0]);
    public static final String CODE_KEY = ByteDecoder.decryptToString(new byte[0]);

    public static JSONObject toJson(IdentifierRecord item) {
        try {
            JSONObject obj = new JSONObject();
            String name = item.name;
            if (name != null) {
                obj.put(NAME_KEY, name);
            }
            String value = item.value;
            if (value != null) {
                obj.put(VALUE_KEY, value);
            }
            String type = item.type;
            if (type != null) {
                obj.put(TYPE_KEY, type);
            }
            // The boxed code is unboxed so the JSON holds a plain int, and a null code leaves the
            // key out rather than writing JSON null.
            Integer code = item.code;
            if (code != null) {
                obj.put(CODE_KEY, code.intValue());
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
