/*
 * Converts a LongPair of nullable Longs into a JSONObject, writing first under KEY_START and
 * second under KEY_END. Each key whose value is null is left out, so a pair with both values null
 * yields an empty object.
 */
package com.alvotia.internal;

import org.json.JSONObject;

public abstract class LongRangeJson
{
    public static final String KEY_START = ByteDecoder.decryptToString(new byte[] {}) ;
    public static final String KEY_END = ByteDecoder.decryptToString(new byte[] {}) ;

    public static JSONObject toJson(final LongPair pair)
    {
        try
        {
            final JSONObject result = new JSONObject();

            if (pair.first != null)
            {
                result.put(KEY_START, pair.first.longValue());
            }

            if (pair.second != null)
            {
                result.put(KEY_END, pair.second.longValue());
            }

            return result;
        }
        catch (Throwable thrown)
        {
            // The helper always throws, so this throw is never reached; it only lets the compiler
            // treat the catch block as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
