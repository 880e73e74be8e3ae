/*
 * Resolves per-feature CollectionSettings, preferring an entry found under one section of the live
 * JSON config and falling back to a built-in table of defaults. getFeatureConfig reparses that
 * section on each call, so config changes show up on the next lookup, and isEnabled adds a
 * permissive default on top of it. The defaults table and section key are static and filled once
 * at class initialization from LazyServices, while the JSON source is per instance. Parsing errors
 * are not handled for the caller; they are rethrown unchanged through sneakyThrow.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FeatureFlagStore {
    /**
     * Name of the JSON object in the config that holds per-feature entries.
     */
    public static final String configKey;
    /**
     * Fallback settings keyed by feature name, consulted only when the JSON section has no object
     * entry for the requested name.
     */
    public static final Map defaults;
    /**
     * Config whose json holder is read again on every lookup.
     */
    public final JsonConfig source;

    public FeatureFlagStore(JsonConfig jsonConfig) {
        this.source = jsonConfig;
    }

    static {
        // Every key is read through LazyServices during static setup, so a failure there surfaces
        // as a class initialization error on first use of FeatureFlagStore.
        String str = (String) LazyServices.featureSettingsKey.getValue();
        configKey = str;
        String firstKey = (String) LazyServices.featureKey1.getValue();
        int i = CollectionSettings.DEFAULT_FLAGS;
        TimeUnit unit;
        // Holds 84 entries, featureKey1 to featureKey84; most use createOptions(false), others
        // defaultOptions() or createOptions(true). Two are spelled out in the order interval,
        // flag, active, values, secondaryFlag: featureKey13 gets 7 days (604,800,000 ms) with
        // active and secondaryFlag true, featureKey47 gets 1 day (86,400,000 ms) with only active
        // true. unit is assigned inside the featureKey13 entry and reused at featureKey47, which
        // compiles only because arguments are evaluated left to right. If two keys resolve to the
        // same string, the later pair wins.
        defaults = MapsKt.mapOf(TuplesKt.to(firstKey, RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey2.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey3.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey4.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey5.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey6.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey7.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey8.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey9.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey10.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey11.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey12.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey13.getValue(), new CollectionSettings((unit = TimeUnit.DAYS).toMillis(7L), false, true, null, true)), TuplesKt.to((String) LazyServices.featureKey14.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey15.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey16.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey17.getValue(), RequestOptionsFactory.createOptions(true)), TuplesKt.to((String) LazyServices.featureKey18.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey19.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey20.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey21.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey22.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey23.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey24.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey25.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey26.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey27.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey28.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey29.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey30.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey31.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey32.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey33.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey34.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey35.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey36.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey37.getValue(), RequestOptionsFactory.createOptions(true)), TuplesKt.to((String) LazyServices.featureKey38.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey39.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey40.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey41.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey42.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey43.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey44.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey45.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey46.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey47.getValue(), new CollectionSettings(unit.toMillis(1L), false, true, null, false)), TuplesKt.to((String) LazyServices.featureKey48.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey49.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey50.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey51.getValue(), RequestOptionsFactory.createOptions(true)), TuplesKt.to((String) LazyServices.featureKey52.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey53.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey54.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey55.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey56.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey57.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey58.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey59.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey60.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey61.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey62.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey63.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey64.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey65.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey66.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey67.getValue(), RequestOptionsFactory.createOptions(true)), TuplesKt.to((String) LazyServices.featureKey68.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey69.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey70.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey71.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey72.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey73.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey74.getValue(), RequestOptionsFactory.defaultOptions()), TuplesKt.to((String) LazyServices.featureKey75.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey76.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey77.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey78.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey79.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey80.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey81.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey82.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey83.getValue(), RequestOptionsFactory.createOptions(false)), TuplesKt.to((String) LazyServices.featureKey84.getValue(), RequestOptionsFactory.createOptions(false)));
    }

    public final boolean isEnabled(String str) {
        CollectionSettings featureConfig = getFeatureConfig(str);
        // A feature with neither a JSON entry nor a default counts as enabled; otherwise its
        // active flag decides, and exceptions from getFeatureConfig pass straight through.
        return featureConfig == null ? true : featureConfig.active;
    }

    /**
     * Returns the JSON settings for str when the section holds an object for it, else the built-in
     * default, else null. A JSON entry replaces the default as a whole; its fields are not merged
     * with it.
     */
    public final CollectionSettings getFeatureConfig(String str) {
        try {
            JsonConfig config = this.source;
            String sectionKey = configKey;
            Map settingsByName = MapsKt.emptyMap();
            // optJSONObject gives null when the section is absent or not an object, leaving the
            // empty map so the lookup falls through to defaults. A null snapshot from the holder
            // would raise NullPointerException here, rethrown below.
            JSONObject section = ((JSONObject) config.json.get()).optJSONObject(sectionKey);
            if (section != null) {
                HashMap parsed = new HashMap<>();
                settingsByName = parsed;
                Iterator<String> iterator = section.keys();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    if (name != null) {
                        JSONObject entry = section.optJSONObject(name);
                        // Entries whose value is not a JSON object, such as a string or number,
                        // are skipped, so that feature behaves as absent and its default applies.
                        if (entry != null) {
                            parsed.put(name, entry);
                        }
                    }
                }
            }
            JSONObject settingsJson = (JSONObject) settingsByName.get(str);
            if (settingsJson != null) {
                String intervalKey = SettingsJsonKeys.INTERVAL;
                // isNull is true for a missing key and for an explicit JSON null alike, so either
                // rejects the whole entry; interval, flag, active and secondaryFlag are all
                // required this way, while values is optional.
                if (settingsJson.isNull(intervalKey)) {
                    throw new IllegalArgumentException("Non-nullable field missing in JSON.");
                }
                // getLong and getBoolean still throw JSONException when the value cannot be
                // coerced to the expected type.
                long interval = settingsJson.getLong(intervalKey);
                String flagKey = SettingsJsonKeys.FLAG;
                if (settingsJson.isNull(flagKey)) {
                    throw new IllegalArgumentException("Non-nullable field missing in JSON.");
                }
                boolean flag = settingsJson.getBoolean(flagKey);
                String activeKey = SettingsJsonKeys.ACTIVE;
                if (settingsJson.isNull(activeKey)) {
                    throw new IllegalArgumentException("Non-nullable field missing in JSON.");
                }
                boolean active = settingsJson.getBoolean(activeKey);
                String valuesKey = SettingsJsonKeys.VALUES;
                ArrayList values;
                // A missing or null values key yields null rather than an empty list, while an
                // empty array yields an empty list.
                if (!settingsJson.isNull(valuesKey)) {
                    values = new ArrayList<>();
                    JSONArray jsonArray = settingsJson.getJSONArray(valuesKey);
                    int length = jsonArray.length();
                    // The loop body is empty: each step passes the array, index and target list to
                    // JsonArrays.addAndAdvance and takes its return value as the next index,
                    // stopping once that reaches the length captured above.
                    for (int i = 0; i < length; i = JsonArrays.addAndAdvance(jsonArray, i, values, i, 1)) {}
                } else {
                    values = null;
                }
                String secondaryFlagKey = SettingsJsonKeys.SECONDARY_FLAG;
                if (settingsJson.isNull(secondaryFlagKey)) {
                    throw new IllegalArgumentException("Non-nullable field missing in JSON.");
                }
                boolean secondaryFlag = settingsJson.getBoolean(secondaryFlagKey);
                // Argument order matches the explicit defaults above: interval, flag, active,
                // values, secondaryFlag.
                return new CollectionSettings(interval, flag, active, values, secondaryFlag);
            }
            return (CollectionSettings) defaults.get(str);
        } catch (Throwable thrown) {
            // Catches everything, including the IllegalArgumentException thrown above, only to
            // rethrow the same object, so callers see the original exception type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at runtime and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
