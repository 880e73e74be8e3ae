/*
 * Holds an optional distance-based trip restriction and moves it between JSON and Android parcels.
 * Jackson builds it through the constructor, which wraps a null or missing haversine_restriction
 * in an empty Optional; the package-private getter unwraps it again for serialization, while the
 * public Optional getter is ignored by Jackson so the value is written once. Parcelling reuses the
 * JSON form: writeToParcel writes one string and the creator reads one string back, so the two
 * must stay in step.
 */
package com.zenrevan.android.customerapp.rest.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import app.common2.JsonSerializer;

import java.io.IOException;

public class Restrictions implements Parcelable {
    private static final String haversineRestrictionField = "haversine_restriction";
    private static final String LOG_TAG =
            "ZenreVanLog.CustomerApp." + Restrictions.class.getSimpleName();

    private final Optional<HaversineRestriction> haversineRestrictionOpt;

    @JsonCreator
    public Restrictions(
            @JsonProperty(haversineRestrictionField) HaversineRestriction haversineRestrictionOpt) {
        this.haversineRestrictionOpt = Optional.ofNullable(haversineRestrictionOpt);
    }

    @JsonProperty(haversineRestrictionField)
    HaversineRestriction getHaversineRestriction() {
        // Returns null when empty, so serialization sees the same absent value the constructor
        // accepted.
        return this.haversineRestrictionOpt.orElse(null);
    }

    @JsonIgnore
    public Optional<HaversineRestriction> getHaversineRestrictionOpt() {
        return this.haversineRestrictionOpt;
    }


    @Override
    public int describeContents() {
        // Zero because the parcel holds only a string, no file descriptors.
        return 0;
    }

    // Parcels carry the object as its JSON string
    public static final Creator<Restrictions> CREATOR = new Creator<Restrictions>() {
        @Override
        public Restrictions createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Restrictions[] newArray(int i) {
            return newRestrictionsArray(i);
        }

        // Reads the one string writeToParcel wrote; on a parse failure it logs and returns null,
        // so callers of createFromParcel must allow a null result.
        public Restrictions fromParcel(Parcel parcel) {
            try {
                return JsonSerializer.getInstance().fromString(parcel.readString(), Restrictions.class);
            } catch (IOException e) {
                Log.e(LOG_TAG, "Failed to deserialize order object", e);
                return null;
            }
        }

        // Returns an array of length i whose slots are all null.
        public Restrictions[] newRestrictionsArray(int i) {
            return new Restrictions[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            // If serialization fails the error is only logged and no string is written.
            parcel.writeString(JsonSerializer.getInstance().serializeToString(Restrictions.this));
        } catch (JsonProcessingException e) {
            Log.e(LOG_TAG, "Failed to serialize order object to string", e);
        }
    }

    public static class HaversineRestriction {
        private double maxTripHaversine;
        private String errorMessage;

        @JsonCreator
        public HaversineRestriction(
                @JsonProperty("max_trip_haversine_mts") double maxTripHaversine,
                @JsonProperty("error_message") String errorMessage) {
            this.maxTripHaversine = maxTripHaversine;
            this.errorMessage = errorMessage;
        }

        @JsonProperty("max_trip_haversine_mts")
        public double getMaxTripHaversine() {
            return maxTripHaversine;
        }

        @JsonProperty("error_message")
        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
