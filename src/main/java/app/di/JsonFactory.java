/*
 * Supplies the kotlinx.serialization Json instance from NetworkModule with no other inputs; get()
 * and the static method both end in the same module call, checked by
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import kotlinx.serialization.json.Json;
import inject.Factory;
import inject.Preconditions;

public final class JsonFactory implements Factory<Json> {
    public final NetworkModule networkModule;

    public JsonFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public Json get() {
        // Nothing is cached here, so whether repeated get() calls share one Json depends only on
        // the module method.
        return provideJson$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(networkModule);
    }

    public static JsonFactory create(NetworkModule networkModule) {
        return new JsonFactory(networkModule);
    }

    public static Json provideJson$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
            NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideJson$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease());
    }
}
