/*
 * Builds a LocationSnapshot from a Location. The string form and the LocationHasher hash are
 * filled in only when their boolean in the current JSON config is true. The two parts are computed
 * independently, so a disabled or failing part leaves just its own field null.
 */
package com.alvotia.internal;

import android.location.Location;

import org.json.JSONObject;

import kotlin.ResultKt;

public final class LocationCollector {

    public final JsonConfig config;

    public LocationCollector(LocationHasher locationHasher, JsonConfig config) {
        this.config = config;
    }

    public final LocationSnapshot collect(Location location) {
        // A null location gives no snapshot at all, whereas disabled parts give a snapshot with
        // null fields.
        if (location == null) return null;

        String stringValue = null;
        Integer hashedValue = null;

        // Each part is only collected when enabled in the remote configuration.
        if (((JSONObject) config.json.get())
                .optBoolean((String) LazyStrings.locationToStringEnabledKey.getValue(), false)) {
            Object result;
            try {
                result = location.toString();
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            // An exception from toString is swallowed, and stringValue stays null.
            stringValue = (String) ((result instanceof kotlin.Result.Failure) ? null : result);
        }

        // The config is read again here, so a change between the two reads affects only this part.
        if (((JSONObject) config.json.get())
                .optBoolean((String) LazyStrings.locationHashEnabledKey.getValue(), false)) {
            Object result;
            try {
                result = LocationHasher.hashLocation(location);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            // A hashing failure leaves hashedValue null without affecting stringValue.
            hashedValue = (Integer) ((result instanceof kotlin.Result.Failure) ? null : result);
        }

        // With both flags false or absent, the result is a snapshot holding two nulls.
        return new LocationSnapshot(stringValue, hashedValue);
    }
}
