package com.alvotia.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonSerializer {

    public static final String WIFI_SCANS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String BLUETOOTH_SCANS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String SENSOR_READINGS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String CHARGING_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String CELL_TOWERS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String INSTALLED_APPS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String ACCOUNTS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String EVENTS_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static final String ROOTED_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(SignalBundle bundle) {
        try {
            JSONObject json = new JSONObject();
            if (bundle.wifiScans != null) {
                JSONArray wifiArray = new JSONArray();
                Iterator wifiIterator = bundle.wifiScans.iterator();

                while (wifiIterator.hasNext()) {
                    String item = (String) wifiIterator.next();
                    wifiArray.put(item);
                }

                json.put(WIFI_SCANS_KEY, wifiArray);
            }

            if (bundle.bluetoothScans != null) {
                JSONArray bluetoothArray = new JSONArray();
                Iterator bluetoothIterator = bundle.bluetoothScans.iterator();

                while (bluetoothIterator.hasNext()) {
                    String item = (String) bluetoothIterator.next();
                    bluetoothArray.put(item);
                }

                json.put(BLUETOOTH_SCANS_KEY, bluetoothArray);
            }

            if (bundle.sensorReadings != null) {
                JSONArray sensorArray = new JSONArray();
                Iterator sensorIterator = bundle.sensorReadings.iterator();

                while (sensorIterator.hasNext()) {
                    String item = (String) sensorIterator.next();
                    sensorArray.put(item);
                }

                json.put(SENSOR_READINGS_KEY, sensorArray);
            }

            Boolean charging = bundle.charging;
            if (charging != null) {
                json.put(CHARGING_KEY, charging.booleanValue());
            }

            if (bundle.cellTowers != null) {
                JSONArray cellArray = new JSONArray();
                Iterator cellIterator = bundle.cellTowers.iterator();

                while (cellIterator.hasNext()) {
                    String item = (String) cellIterator.next();
                    cellArray.put(item);
                }

                json.put(CELL_TOWERS_KEY, cellArray);
            }

            if (bundle.installedApps != null) {
                JSONArray appsArray = new JSONArray();
                Iterator appsIterator = bundle.installedApps.iterator();

                while (appsIterator.hasNext()) {
                    String item = (String) appsIterator.next();
                    appsArray.put(item);
                }

                json.put(INSTALLED_APPS_KEY, appsArray);
            }

            if (bundle.accounts != null) {
                JSONArray accountsArray = new JSONArray();
                Iterator accountsIterator = bundle.accounts.iterator();

                while (accountsIterator.hasNext()) {
                    String item = (String) accountsIterator.next();
                    accountsArray.put(item);
                }

                json.put(ACCOUNTS_KEY, accountsArray);
            }

            if (bundle.events != null) {
                JSONArray eventsArray = new JSONArray();
                Iterator eventsIterator = bundle.events.iterator();

                while (eventsIterator.hasNext()) {
                    ValueTriple triple = (ValueTriple) eventsIterator.next();
                    String labelKey = ValueKeys.LABEL;
                    JSONObject eventJson = new JSONObject();
                    String text;
                    if ((text = triple.label) != null) {
                        eventJson.put(ValueKeys.LABEL, text);
                    }

                    if ((text = triple.value) != null) {
                        eventJson.put(ValueKeys.VALUE, text);
                    }

                    Boolean flag = triple.flag;
                    if (flag != null) {
                        eventJson.put(ValueKeys.FLAG, flag.booleanValue());
                    }

                    eventsArray.put(eventJson);
                }

                json.put(EVENTS_KEY, eventsArray);
            }

            Boolean rooted = bundle.rooted;
            if (rooted != null) {
                json.put(ROOTED_KEY, rooted.booleanValue());
            }

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
