/*
 * Supplies PolylineEtaConfigStreamProviderImpl objects through the inject.Factory interface.
 * create wraps a RemoteConfigRepository provider, and get asks that provider for a repository and
 * hands it to newInstance. newInstance can also be called directly when a repository is already at
 * hand, bypassing the provider.
 */
package app.miberen.location;

import app.appupdate.RemoteConfigRepository;
import inject.Factory;
import inject.Provider;

/**
 * Yields PolylineEtaConfigStreamProviderImpl; every get() builds a new instance from the
 * provider's current repository, with no caching.
 */
public final class TrackingManagerFactory implements Factory<PolylineEtaConfigStreamProviderImpl> {
    public final Provider<RemoteConfigRepository> provider;

    public TrackingManagerFactory(Provider<RemoteConfigRepository> provider) {
        this.provider = provider;
    }

    public static TrackingManagerFactory create(Provider<RemoteConfigRepository> provider) {
        return new TrackingManagerFactory(provider);
    }

    public static PolylineEtaConfigStreamProviderImpl newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new PolylineEtaConfigStreamProviderImpl(remoteConfigRepository);
    }

    @Override
    public PolylineEtaConfigStreamProviderImpl get() {
        return newInstance(this.provider.get());
    }
}
