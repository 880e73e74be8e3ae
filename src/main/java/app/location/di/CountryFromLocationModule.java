package app.location.di;

import app.country.CountryResolver;
import geometry.Polygon2;
import inject.Factory;
import inject.Preconditions;

public final class CountryFromLocationModule implements Factory<CountryResolver> {
    public static CountryResolver provideGetCountryFromLocation(Polygon2 polygon) {
        // Delegates to GeoLocationModule and rejects a null result from that provider.
        return Preconditions.checkNotNullFromProvides(GeoLocationModule.provideGetCountryFromLocation(polygon));
    }
}
