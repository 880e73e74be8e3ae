/*
 * A Moshi adapter that wraps another adapter and refuses JSON null in both directions, passing
 * every non-null value to the wrapped adapter unchanged. toString names the wrapped adapter with a
 * ".nonNull()" suffix.
 */
package app.json.adapter;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // reflect.JsonAdapter
    public T fromJson(JsonReader reader) throws IOException {
        // peek does not consume the token, so on the null path the reader is still positioned at
        // the null when the exception is thrown.
        if (reader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    @Override // reflect.JsonAdapter
    public void toJson(JsonWriter writer, T value) throws IOException {
        // A null value fails with the writer's current path. For example, writing the third
        // element of an array under items gives "Unexpected null at $.items[2]".
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    @Override
    public String toString() {
        return this.delegate + ".nonNull()";
    }
}
