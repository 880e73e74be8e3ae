/*
 * A Moshi adapter that lets JSON null pass around a wrapped adapter that may not accept it. Null
 * is read and written here, and every other value goes to the delegate. toString marks the wrapper
 * with ".nullSafe()".
 */
package app.json.adapter;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override // reflect.JsonAdapter
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token, so the reader moves past it and the delegate never
            // sees it.
            return reader.nextNull();
        }
        return this.delegate.fromJson(reader);
    }

    @Override // reflect.JsonAdapter
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            // Writes a literal JSON null rather than skipping the value.
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
