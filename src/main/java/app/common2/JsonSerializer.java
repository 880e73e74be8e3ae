/*
 * Wraps one Jackson ObjectMapper set to tolerate unknown JSON fields and unknown enum values. It
 * offers throwing and non-throwing conversions between strings, objects and JSON trees. On
 * failure, the safe variants report the exception, log a warning and return an empty result
 * instead of throwing. getInstance() creates a shared instance lazily, and that instance is
 * separate from the ones JsonSerializerFactory builds.
 */
package app.common2;

import android.util.Log;

import java.util.Optional;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import errors.ErrorReporter;

public final class JsonSerializer {
    public static final String tag = "ExampleLog.CustomerApp.".concat(JsonSerializer.class.getSimpleName());
    public final ObjectMapper mapper = new ObjectMapper();

    public static JsonSerializer instance;

    public JsonSerializer() {
        // Unknown properties are skipped, and unrecognized enum constants map to the enum's
        // declared default value instead of failing.
        this.mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        this.mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static JsonSerializer getInstance() {
        if (instance == null) {
            instance = new JsonSerializer();
        }
        return instance;
    }

    public <T> T fromString(String str, Class<T> cls) throws IOException {
        return this.mapper.readValue(str, cls);
    }

    /**
     * A JSON null literal makes readValue return null, which ofNullable turns into an empty
     * Optional. That looks the same to the caller as a parse failure.
     */
    public <T> Optional<T> fromStringSafe(String str, Class<T> cls) {
        try {
            return Optional.ofNullable(fromString(str, cls));
        } catch (IOException e) {
            ErrorReporter.onError(e);
            Log.w(tag, "Failed to deserialize from string: " + str, e);
            return Optional.empty();
        }
    }

    public ObjectMapper getObjectMapper() {
        return this.mapper;
    }

    /**
     * On failure it reports and logs the exception and returns an empty string instead of
     * throwing.
     */
    public String safeSerializeToString(Object obj) {
        String str;
        try {
            str = serializeToString(obj);
        } catch (JsonProcessingException e) {
            ErrorReporter.onError(e);
            Log.w(tag, "Failed to serialize to string", e);
            str = "";
        }
        return str;
    }

    public String serializeToString(Object obj) throws JsonProcessingException {
        return this.mapper.writeValueAsString(obj);
    }

    public JsonNode toJsonNode(String str) throws IOException {
        return this.mapper.readTree(str);
    }
}
