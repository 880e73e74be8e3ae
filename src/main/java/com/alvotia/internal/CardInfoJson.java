/*
 * Converts a CardInfoRecord to a JSONObject and back. Both directions use the same four key
 * constants, so a record written by toJson reads back through fromJson. Bin and last four digits
 * are required on read. The expiry fields are written only when non-null, and they read back as
 * null when they are absent or JSON null.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CardInfoJson {

    /**
     * All four keys come from StringDecoder.decrypt when the class initializes. Both toJson and
     * fromJson use them, so changing a key changes the JSON that is written and the JSON that is
     * expected.
     */
    public final static String BIN_KEY =
            StringDecoder.decrypt(new byte[]{});
    public final static String LAST_FOUR_KEY =
            StringDecoder.decrypt(new byte[]{});
    public final static String EXPIRY_YEAR_KEY =
            StringDecoder.decrypt(new byte[]{});
    public final static String EXPIRY_MONTH_KEY =
            StringDecoder.decrypt(new byte[]{});

    public static JSONObject toJson(CardInfoRecord record) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(BIN_KEY, record.bin);
        jsonObject.put(LAST_FOUR_KEY, record.lastFourDigits);
        if (record.expiryYear != null) {
            jsonObject.put(EXPIRY_YEAR_KEY, record.expiryYear);
        }
        if (record.expiryMonth != null) {
            jsonObject.put(EXPIRY_MONTH_KEY, record.expiryMonth);
        }
        return jsonObject;
    }

    public static CardInfoRecord fromJson(JSONObject json) throws JSONException {
        String bin;
        String lastFourDigits;
        String expiryYear;
        String expiryMonth;
        // isNull is true when the key is missing and also when it maps to JSON null, so both cases
        // are rejected with IllegalArgumentException instead of a JSONException from getString.
        if (json.isNull(BIN_KEY)) {
            throw new IllegalArgumentException("Non-nullable field missing in JSON.");
        }
        bin = json.getString(BIN_KEY);
        if (json.isNull(LAST_FOUR_KEY)) {
            throw new IllegalArgumentException("Non-nullable field missing in JSON.");
        }
        lastFourDigits = json.getString(LAST_FOUR_KEY);
        // Missing or null expiry fields become Java null, which matches toJson leaving them out
        // when they are null.
        if (json.isNull(EXPIRY_YEAR_KEY)) {
            expiryYear = null;
        } else {
            expiryYear = json.getString(EXPIRY_YEAR_KEY);
        }
        if (json.isNull(EXPIRY_MONTH_KEY)) {
            expiryMonth = null;
        } else {
            expiryMonth = json.getString(EXPIRY_MONTH_KEY);
        }
        return new CardInfoRecord(bin, lastFourDigits, expiryYear, expiryMonth);
    }
}
