/*
 * Supplies a `CountryResolver` built by `GeoLocationModule` from a `Polygon`, passing the result
 * through `checkNotNullFromProvides`.
 */
package app.location.di;

import app.country.CountryResolver;
import app.geo.polygon.Polygon;
import inject.Preconditions;

public final class CountryFromLocationModule {
    public static CountryResolver provideGetCountryFromLocation(Polygon polygon) {
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideGetCountryFromLocation(polygon));
    }
}
