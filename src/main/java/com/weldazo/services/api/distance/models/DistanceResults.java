/*
 * Describes the body of a distance reply: a code string, destination and source waypoints, and
 * durations and distances as lists of Double arrays. Instances come from builder() or toBuilder(),
 * and typeAdapter supplies the Gson adapter that reads and writes the five JSON keys.
 */
package com.weldazo.services.api.distance.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.io.Serializable;
import java.util.List;

public abstract class DistanceResults implements Serializable {

    public abstract String code();

    public abstract List<DirectionsWaypoint> destinations();

    public abstract List<DirectionsWaypoint> sources();

    /**
     * Each array is one row of the matrix. Nothing here ties the row count or the row length to
     * the number of sources or destinations.
     */
    public abstract List<Double[]> durations();

    public abstract List<Double[]> distances();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_DistanceResults.Builder();
    }

    public static TypeAdapter<DistanceResults> typeAdapter(Gson gson) {
        return new AutoValue_DistanceResults.GsonTypeAdapter(gson);
    }

    /**
     * Build a new DistanceResults object.
     *
     */
    public abstract static class Builder {

        public abstract Builder code(String code);

        public abstract Builder destinations(List<DirectionsWaypoint> destinations);

        public abstract Builder sources(List<DirectionsWaypoint> sources);

        public abstract Builder durations(List<Double[]> durations);

        public abstract Builder distances(List<Double[]> distances);

        public abstract DistanceResults build();
    }
}
