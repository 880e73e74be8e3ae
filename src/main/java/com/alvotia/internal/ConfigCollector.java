/*
 * Builds a ConfigRecord from a lazily resolved name and two DRM property readings, then hands
 * either the record or the thrown failure to ResultDispatcher2. A boolean flag in the JSON config,
 * stored under KEY, decides whether the second reading is taken.
 */
package com.alvotia.internal;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ConfigCollector implements CollectorSource {
    public final JsonConfig jsonConfig;
    public final Lazy name;

    /**
     * Resolved once when the class initializes, then used as the flag's key in the config JSON.
     */
    public static final String KEY = (String) LazyServices.lazy113.getValue();

    /**
     * The DrmPropertyReader argument is not stored, because the readings go through the static
     * readDrmProperty.
     */
    public ConfigCollector(DrmPropertyReader drmPropertyReader, JsonConfig jsonConfig) {
        this.jsonConfig = jsonConfig;
        this.name = LazyKt.lazy(ConfigNameProvider.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object obj;
        // optBoolean falls back to true when KEY is absent, so by default the extra property is
        // read.
        try {
            // The extra property is read unless the config flag turns it off.
            String extra = ((JSONObject) this.jsonConfig.json.get()).optBoolean(KEY, true)
                    ? DrmPropertyReader.readDrmProperty(DrmExtraPropertyReader.INSTANCE) : null;
            // An exception from the config lookup, either DRM read or lazy114 lands in the catch,
            // so the handler gets a failure instead of a partly built record.
            obj = new ConfigRecord((String) LazyServices.lazy114.getValue(),
                    new KeyValuePair(DrmPropertyReader.readDrmProperty(DrmDeviceIdReader.INSTANCE), extra));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(obj, resultHandler);
        Unit unit = Unit.INSTANCE;
    }
}
