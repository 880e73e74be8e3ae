/*
 * Produces a ThrottleMechanismProvider from the module's getExponentialThrottleConfig, feeding it
 * a RemoteConfigRepository resolved from the held provider. get() resolves the dependency and
 * delegates to the static method, which callers can also use directly with an already built
 * repository.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ExponentialThrottleConfigFactory implements Factory<ThrottleMechanismProvider> {
    public final AppModule module;

    /**
     * Despite its name, this provider yields a RemoteConfigRepository; the throttle mechanism is
     * what comes back from the module call.
     */
    public final Provider<RemoteConfigRepository> throttleConfigProvider;

    public ExponentialThrottleConfigFactory(AppModule module,
            Provider<RemoteConfigRepository> throttleConfigProvider) {
        this.module = module;
        this.throttleConfigProvider = throttleConfigProvider;
    }

    @Override
    public ThrottleMechanismProvider get() {
        return getExponentialThrottleConfig(module, throttleConfigProvider.get());
    }

    public static ExponentialThrottleConfigFactory create(AppModule module,
            Provider<RemoteConfigRepository> throttleConfigProvider) {
        return new ExponentialThrottleConfigFactory(module, throttleConfigProvider);
    }

    public static ThrottleMechanismProvider getExponentialThrottleConfig(AppModule instance,
            RemoteConfigRepository throttleConfigProvider) {
        return Preconditions.checkNotNullFromProvides(instance.getExponentialThrottleConfig(throttleConfigProvider));
    }
}
