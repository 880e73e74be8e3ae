/*
 * Serializes a NullableIntRecord of six optional Integer fields into a JSONObject. Each non-null
 * field is written under its matching key constant. A null field is left out entirely rather than
 * written as JSON null. ByteDecoder decodes the keys once, when the class loads.
 */
package com.alvotia.internal;

import org.json.JSONObject;

public abstract class JsonIntKeys {
    public static final String KEY_FIELD_1 = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIELD_2 = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIELD_3 = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIELD_4 = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIELD_5 = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIELD_6 = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(NullableIntRecord record) {
        try {
            JSONObject json = new JSONObject();
            if (record.field1 != null) {
                json.put(KEY_FIELD_1, record.field1.intValue());
            }
            if (record.field2 != null) {
                json.put(KEY_FIELD_2, record.field2.intValue());
            }
            if (record.field3 != null) {
                json.put(KEY_FIELD_3, record.field3.intValue());
            }
            if (record.field4 != null) {
                json.put(KEY_FIELD_4, record.field4.intValue());
            }
            if (record.field5 != null) {
                json.put(KEY_FIELD_5, record.field5.intValue());
            }
            if (record.field6 != null) {
                json.put(KEY_FIELD_6, record.field6.intValue());
            }
            return json;
        } catch (Throwable th) {
            // rethrowUnchecked throws the original Throwable again without wrapping it, for
            // example a JSONException from put. The throw keyword here only satisfies Java's rule
            // that the method must return or throw.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass through
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
