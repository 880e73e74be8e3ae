/*
 * Gives DistanceResults a concrete form and a Gson TypeAdapter that turns it into and out of a
 * JSON object with the keys code, destinations, sources, durations and distances. The adapter gets
 * its per-type adapters from the Gson instance once, at construction, and reuses them for every
 * read and write. Writing emits all five keys in a fixed order. Reading accepts the keys in any
 * order, skips nulls and unknown keys, and passes whatever it found to the constructor.
 */
package com.weldazo.services.api.distance.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.io.IOException;
import java.util.List;

final class AutoValue_DistanceResults extends $AutoValue_DistanceResults {

    /**
     * Passes all five values straight to the superclass constructor, with no checks here.
     */
    AutoValue_DistanceResults(
            final String code,
            final List<DirectionsWaypoint> destinations,
            final List<DirectionsWaypoint> sources,
            final List<Double[]> durations,
            final List<Double[]> distances) {
        super(code, destinations, sources, durations, distances);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DistanceResults> {
        private final TypeAdapter<String> string_adapter;
        private final TypeAdapter<List<DirectionsWaypoint>> list__directionsWaypoint_adapter;
        private final TypeAdapter<List<Double[]>> list__array__double_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.string_adapter = gson.getAdapter(String.class);
            // The raw getAdapter result is cast to the generic type. TypeToken.getParameterized
            // builds the List<DirectionsWaypoint> type at run time so that Gson picks the right
            // adapter for each list item.
            this.list__directionsWaypoint_adapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class));
            // Each durations or distances row is read as a Double[] array. For example,
            // [[0,12.5],[12.5,0]] becomes a list of two two-element arrays.
            this.list__array__double_adapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double[].class));
        }

        @Override
        public void write(JsonWriter jsonWriter, DistanceResults object) throws IOException {
            // A null object is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            this.string_adapter.write(jsonWriter, object.code());
            jsonWriter.name("destinations");
            this.list__directionsWaypoint_adapter.write(jsonWriter, object.destinations());
            jsonWriter.name("sources");
            this.list__directionsWaypoint_adapter.write(jsonWriter, object.sources());
            jsonWriter.name("durations");
            this.list__array__double_adapter.write(jsonWriter, object.durations());
            jsonWriter.name("distances");
            this.list__array__double_adapter.write(jsonWriter, object.distances());
            jsonWriter.endObject();
        }

        @Override
        public DistanceResults read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String code = null;
            List<DirectionsWaypoint> destinations = null;
            List<DirectionsWaypoint> sources = null;
            List<Double[]> durations = null;
            List<Double[]> distances = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, so that field keeps its null
                // default. Without nextNull, the reader would still be positioned on the null
                // token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "code": {
                        code = this.string_adapter.read(jsonReader);
                        continue;
                    }
                    case "destinations": {
                        destinations = this.list__directionsWaypoint_adapter.read(jsonReader);
                        continue;
                    }
                    case "sources": {
                        sources = this.list__directionsWaypoint_adapter.read(jsonReader);
                        continue;
                    }
                    case "durations": {
                        durations = this.list__array__double_adapter.read(jsonReader);
                        continue;
                    }
                    case "distances": {
                        distances = this.list__array__double_adapter.read(jsonReader);
                        continue;
                    }
                    // For an unknown key, its whole value, including any nested object or array,
                    // is skipped, so the loop stays aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_DistanceResults(code, destinations, sources, durations, distances);
        }
    }
}
