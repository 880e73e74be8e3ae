/*
 * Hands out one shared factory through a lazily loaded holder class. Even so, each get() builds a
 * new JsonSerializer rather than returning the getInstance() singleton.
 */
package app.common2;

import inject.Factory;

public final class JsonSerializerFactory implements Factory<JsonSerializer> {

    public static final class InstanceHolder {
        public static final JsonSerializerFactory instance = new JsonSerializerFactory();
    }

    @Override
    public JsonSerializer get() {
        return newInstance();
    }

    public static JsonSerializerFactory create() {
        return InstanceHolder.instance;
    }

    public static JsonSerializer newInstance() {
        return new JsonSerializer();
    }
}
