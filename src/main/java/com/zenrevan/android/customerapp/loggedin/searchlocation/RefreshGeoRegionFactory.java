/*
 * Supplies a geo-region checker to the dependency graph. On each get() it resolves a location
 * matcher and a config repository from their providers and passes both to the search location
 * module, which builds the checker.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import georegion.ConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import georegion3.GeoRegionChecker;
import app.booking.georegion.LocationMatcher;

public final class RefreshGeoRegionFactory implements Factory<GeoRegionChecker> {
    public final Provider<LocationMatcher> geoRegion;
    public final Provider<ConfigRepository> refreshConfig;

    @Override
    public GeoRegionChecker get() {
        // Both providers are resolved on every call and nothing is cached here, so each call may
        // yield a new checker unless the providers themselves are scoped.
        return refreshGeoRegionWithResult(geoRegion.get(), refreshConfig.get());
    }

    public RefreshGeoRegionFactory(Provider<LocationMatcher> geoRegion, Provider<ConfigRepository> refreshConfig) {
        this.geoRegion = geoRegion;
        this.refreshConfig = refreshConfig;
    }

    public static RefreshGeoRegionFactory create(Provider<LocationMatcher> geoRegion, Provider<ConfigRepository> refreshConfig) {
        return new RefreshGeoRegionFactory(geoRegion, refreshConfig);
    }

    public static GeoRegionChecker refreshGeoRegionWithResult(
            LocationMatcher geoRegion,
            ConfigRepository refreshConfig) {
        // A null from the module method is rejected here rather than returned to the caller.
        return Preconditions.checkNotNullFromProvides(
                SearchLocationBuilder.SearchLocationModule.refreshGeoRegionWithResult(geoRegion, refreshConfig));
    }
}
