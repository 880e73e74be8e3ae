/*
 * Factory that yields the kotlinx Json instance built by PaymentModule from AppConfig2, resolving
 * the config on each get and delegating to the static method.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.config2.AppConfig2;
import kotlinx.serialization.json.Json;

public final class JsonProvider implements Factory<Json> {
    public final Provider<AppConfig2> configProvider;

    public JsonProvider(Provider<AppConfig2> provider) {
        this.configProvider = provider;
    }

    @Override
    public Json get() {
        // No Json is cached here; each get makes a new module call.
        return json$payments_release(this.configProvider.get());
    }

    public static JsonProvider create(Provider<AppConfig2> provider) {
        return new JsonProvider(provider);
    }

    public static Json json$payments_release(AppConfig2 appConfig2) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.json$payments_release(appConfig2));
    }
}
