/*
 * Describes the distance reply: a version, a DistanceResults body and a numeric response code,
 * read through abstract accessors. Instances are created through the Builder from builder() or
 * toBuilder(), and are converted to and from JSON by the adapter that typeAdapter returns.
 */
package com.weldazo.services.api.distance.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class DistanceResponse implements Serializable {

    public DistanceResponse() {
    }

    public static Builder builder() {
        return new $AutoValue_DistanceResponse.Builder();
    }

    public abstract Builder toBuilder();

    public abstract String version();

    public abstract DistanceResults results();

    public abstract long responseCode();


    /**
     * Gson cannot instantiate this abstract class by reflection, so JSON handling has to go
     * through this adapter, which builds the concrete implementation.
     */
    public static TypeAdapter<DistanceResponse> typeAdapter(Gson gson) {
        return new AutoValue_DistanceResponse.GsonTypeAdapter(gson);
    }

    /**
     * Build a new DistanceResponse object.
     *
     */
    public abstract static class Builder {

        public abstract Builder version(String version);

        public abstract Builder results(DistanceResults results);

        public abstract Builder responseCode(long responseCode);

        public abstract DistanceResponse build();
    }
}
