/*
 * Dependency-injection factory that builds TrackAppsCanceller objects from an Application and an
 * EldaLioDataConfig. get asks each stored provider for a value on every call and hands both to
 * newInstance, which always constructs a new object; create is a static shortcut for the
 * constructor.
 */
package app.factory;

import inject.Factory;
import inject.Provider;

import android.app.Application;

import app.tracking6.EldaLioDataConfig;

public final class AppServiceFactory implements Factory<TrackAppsCanceller> {
    public final Provider<Application> applicationProvider;
    public final Provider<EldaLioDataConfig> dependencyProvider;

    public AppServiceFactory(Provider<Application> applicationProvider, Provider<EldaLioDataConfig> dependencyProvider) {
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public TrackAppsCanceller get() {
        // Providers are read here rather than in the constructor, so dependencies resolve at each
        // request.
        return newInstance(this.applicationProvider.get(), this.dependencyProvider.get());
    }

    public static AppServiceFactory create(Provider<Application> provider, Provider<EldaLioDataConfig> provider2) {
        return new AppServiceFactory(provider, provider2);
    }

    public static TrackAppsCanceller newInstance(Application application, EldaLioDataConfig eldaLioDataConfig) {
        return new TrackAppsCanceller(application, eldaLioDataConfig);
    }
}
