package com.alvotia.internal;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RequestJsonBuilder {
    public static final String keyField00 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField01 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField02 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField03 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField04 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField05 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField06 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField07 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField08 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField09 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField10 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField11 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField12 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField13 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField14 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField15 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField16 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField17 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField18 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField19 = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyField20 = PayloadCipher.decryptToString(new byte[]{});

    @NonNull
    public static JSONObject toJson(@NonNull DeviceProfile payload) {
        try {
            JSONObject obj = new JSONObject();

            String str0 = payload.field00;
            if (str0 != null) {
                obj.put(keyField00, str0);
            }

            String str1 = payload.field01;
            if (str1 != null) {
                obj.put(keyField01, str1);
            }

            String str2 = payload.field02;
            if (str2 != null) {
                obj.put(keyField02, str2);
            }

            String str3 = payload.field03;
            if (str3 != null) {
                obj.put(keyField03, str3);
            }

            String str4 = payload.field04;
            if (str4 != null) {
                obj.put(keyField04, str4);
            }

            String str5 = payload.field05;
            if (str5 != null) {
                obj.put(keyField05, str5);
            }

            String str6 = payload.field06;
            if (str6 != null) {
                obj.put(keyField06, str6);
            }

            String str7 = payload.field07;
            if (str7 != null) {
                obj.put(keyField07, str7);
            }

            Integer priority = payload.field08;
            if (priority != null) {
                obj.put(keyField08, priority.intValue());
            }

            String str9 = payload.field09;
            if (str9 != null) {
                obj.put(keyField09, str9);
            }

            String str10 = payload.field10;
            if (str10 != null) {
                obj.put(keyField10, str10);
            }

            String str11 = payload.field11;
            if (str11 != null) {
                obj.put(keyField11, str11);
            }

            String str12 = payload.field12;
            if (str12 != null) {
                obj.put(keyField12, str12);
            }

            String str13 = payload.field13;
            if (str13 != null) {
                obj.put(keyField13, str13);
            }

            JSONArray arr14 = new JSONArray();
            for (Object s : payload.field14) {
                arr14.put((String) s);
            }
            obj.put(keyField14, arr14);

            if (payload.field15 != null) {
                JSONArray arr15 = new JSONArray();
                for (Object s : payload.field15) {
                    arr15.put((String) s);
                }
                obj.put(keyField15, arr15);
            }

            if (payload.field16 != null) {
                JSONArray arr16 = new JSONArray();
                for (Object s : payload.field16) {
                    arr16.put((String) s);
                }
                obj.put(keyField16, arr16);
            }

            String str17 = payload.field17;
            if (str17 != null) {
                obj.put(keyField17, str17);
            }

            obj.put(keyField18, payload.field18);

            String str19 = payload.field19;
            if (str19 != null) {
                obj.put(keyField19, str19);
            }

            String str20 = payload.field20;
            if (str20 != null) {
                obj.put(keyField20, str20);
            }

            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so the method needs no throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
